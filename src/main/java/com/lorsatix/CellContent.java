/*
 * A contract for a cell that offers a title and an EditorView action.
 */
package com.lorsatix;

public interface CellContent {

    CharSequence getTitle();

    EditorView getAction();

}
