package app.clean.rules;

public final class JunkRuleList extends RuleDataSource {}
