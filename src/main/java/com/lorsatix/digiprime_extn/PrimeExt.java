/*
 * Lazily created process-wide singleton that holds one token string for other code to set and
 * read. The token stays null until setIamToekn is called.
 */
package com.lorsatix.digiprime_extn;

public class PrimeExt {

    private static PrimeExt primeExt;

    private String iamToekn;

    public static PrimeExt getInstance() {

        if (primeExt == null) {
            primeExt = new PrimeExt();
        }

        return primeExt;
    }

    public String getIamToekn() {
        return iamToekn;
    }

    public void setIamToekn(String iamToekn) {
        this.iamToekn = iamToekn;
    }

}
