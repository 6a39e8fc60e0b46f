/*
 * Holds one name, set in the constructor and exposed only through a getter.
 */
package com.lorsatix;

public class NamedItem {
    private String name;

    public NamedItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
