/*
 * Pairs a resource path with a list of Expression objects as a serializable holder; both fields
 * stay null until their setters run.
 */
package com.zalberio.midev.maptiling.TileLayerList;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds a resource path and its list of expressions.
 *
 */
public final class TileLayerDefinition implements Serializable {
    private String m_resourcePath;
    private ArrayList<Expression> m_expressionList;

    public String getResourcePath() {
		return m_resourcePath;
	}

	public void setResourcePath(String resourcePath) {
		this.m_resourcePath = resourcePath;
	}

	/**
	 * Returns the stored list itself, so edits through it change this definition.
	 */
	public ArrayList<Expression> getExpressionList() {
		return m_expressionList;
	}

	public void setExpressionList(ArrayList<Expression> expressionList) {
		this.m_expressionList = expressionList;
	}
}
