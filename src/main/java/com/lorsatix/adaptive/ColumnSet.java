/*
 * Adaptive-card container of Column elements, with an optional class string and select action; the
 * constructor fixes the type to "ColumnSet", and hasValidColums lets callers reject a missing or
 * broken column list.
 */
package com.lorsatix.adaptive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ColumnSet extends Element {
    public static final String TYPE = "ColumnSet";
    @Expose
    @SerializedName("class")
    private String classValue;
    @SerializedName("columns")
    private List<Column> columns;
    @SerializedName("selectAction")
    public SelectAction selectAction;

    public ColumnSet() {
        super.type = TYPE;
    }

    public String getClassValue() {
        return this.classValue;
    }

    public List<Column> getColumns() {
        return this.columns;
    }

    public SelectAction getSelectAction() {
        return this.selectAction;
    }

    /**
     * Returns true only for a non-empty list with no null entries: [c1, null] gives false, and so
     * does a missing "columns" key.
     */
    public boolean hasValidColums() {
        return (this.columns == null || this.columns.isEmpty() || this.columns.contains(null)) ? false : true;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("ColumnSet{");
        sb.append("classValue='").append(this.classValue).append('\'');
        sb.append(", columns=").append(this.columns);
        sb.append(", selectAction=").append(this.selectAction);
        sb.append(", type='").append(super.type).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
