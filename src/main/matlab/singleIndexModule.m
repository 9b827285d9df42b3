function [alpha, beta] = singleIndexModule(stock, market)
%SINGLEINDEXMODULE Single-index model of a stock's returns on the market's returns.
%   The model is the least-squares line stock = alpha + beta * market: beta is its slope and
%   alpha its intercept. The returns may be given as rows or columns.
p = polyfit(market(:), stock(:), 1);
beta = p(1);
alpha = p(2);
end
