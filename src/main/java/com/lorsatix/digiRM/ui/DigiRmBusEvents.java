/*
 * Wraps one mutable string in a nested event class: the constructor sets it and a getter and
 * setter read or replace it, with no checks, so null is stored as given.
 */
package com.lorsatix.digiRM.ui;

public final class DigiRmBusEvents {

    public static class RemoveMfeBusEvents {
        private String removeMfeByfinishing;

        public RemoveMfeBusEvents(String removeMfeByfinishing) {
            this.removeMfeByfinishing = removeMfeByfinishing;
        }

        public String getRemoveMfeByfinishing() {
            return removeMfeByfinishing;
        }

        public void setRemoveMfeByfinishing(String removeMfeByfinishing) {
            this.removeMfeByfinishing = removeMfeByfinishing;
        }

    }


}
