/*
 * Builds a string in d(): it rejects any c().m() other than 60, then fills one StringBuilder
 * through f(buf, 5) and j(buf, 45, 15) and returns it.
 */
package com.lorsatix;

abstract class AbstractFieldFormatter extends r {

    AbstractFieldFormatter(nu information) {
        super(information);
    }

    @Override
    public String d() throws CachedStatelessException {
        // only an input of exactly 60 is accepted
        if (c().m() != 60) {
            throw CachedStatelessException.getInstance();
        }

        StringBuilder buf = new StringBuilder();
        f(buf, 5);
        j(buf, 45, 15);
        return buf.toString();
    }

}
