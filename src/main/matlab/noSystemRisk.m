function risk = noSystemRisk(stock, market)
%NOSYSTEMRISK Non-systematic risk: the stock's variance that the market does not explain.
%   risk = var(stock) - beta^2 * var(market), with beta from the single-index model.
[~, beta] = singleIndexModule(stock, market);
risk = var(stock) - beta^2 * var(market);
end
