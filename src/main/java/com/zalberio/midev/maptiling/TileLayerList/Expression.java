package com.zalberio.midev.maptiling.TileLayerList;

import java.io.Serializable;

/**
 * An Expression is an expression string that can optionally have an alias attached.
 *
 */
public final class Expression implements Serializable
{
    private String m_expressionString;
    private String m_alias;
    /**
     * Left null by every constructor, so it stays null until setThemeExpression is called; a
     * caller unboxing it to boolean would then get a NullPointerException.
     */
    private Boolean m_themeExpression;

    /**
     * Creates an empty expression.
     */
    public Expression()
    {

    }

    /**
     * Creates an expression without an alias.
     *
     * @param expressionString the expression string
     */
    public Expression(String expressionString)
    {
        // A null alias is how "no alias" is stored, so getAlias returns null for these
        // expressions.
        this(expressionString, null);
    }

    /**
     * Creates an expression with an alias.
     *
     * @param expressionString the expression string
     * @param alias the alias of the expression
     */
    public Expression(String expressionString, String alias)
    {
        // Both values are stored as given, with no checks; null is accepted for either.
        this.m_expressionString = expressionString;
        this.m_alias = alias;
    }

    /**
     * Gets the expression string.
     */
    public String getExpressionString() {
        return m_expressionString;
    }

    /**
     * Sets the expression string.
     */
    public void setExpressionString(String expressionString)
    {
        this.m_expressionString = expressionString;
    }

    /**
     * Gets the alias.
     */
    public String getAlias()
    {
        return m_alias;
    }

    /**
     * Sets the alias.
     */
    public void setAlias(String alias)
    {
        this.m_alias = alias;
    }

    /**
     * Gets the themeExpression flag.
     */
    public Boolean getThemeExpression()
    {
        return m_themeExpression;
    }

    /**
     * Sets the themeExpression flag.
     */
    public void setThemeExpression(Boolean themeExpression)
    {
        this.m_themeExpression = themeExpression;
    }
}
