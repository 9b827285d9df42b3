function r2 = determination_coef(stock, market)
%DETERMINATION_COEF Coefficient of determination of the single-index model's line.
%   R^2 is the squared correlation of the stock's and the market's returns. As the component's
%   main function it also takes its arguments as text from the command line, e.g. '[2 4 5 8]'.
if ischar(stock), stock = str2num(stock); end
if ischar(market), market = str2num(market); end
r = corrcoef(stock(:), market(:));
r2 = r(1, 2)^2;
end
