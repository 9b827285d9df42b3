function s = starndarDeviation(returns)
%STARNDARDEVIATION Sample standard deviation (N-1) of a vector of periodic returns.
s = std(returns);
end
