package com.caldefen.android;

import java.util.ArrayList;
import java.util.List;

/** The digits still to be placed when the secure keypad's number keys are shuffled. */
final class ShuffleList {
    final List<Integer> items = new ArrayList<>();
}
