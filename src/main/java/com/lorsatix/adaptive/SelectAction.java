package com.lorsatix.adaptive;

/**
 * The action a container of an adaptive card runs when it is tapped; read like any card action.
 */
public class SelectAction extends Action {
}
