package com.lorsatix;

import java.security.SecureRandom;

/**
 * Builds random strings of a fixed length whose characters are drawn from a given alphabet,
 * e.g. six digits from "0123456789" for a correlation id.
 */
public class RandomStringGenerator {

    private final SecureRandom random = new SecureRandom();

    private final int length;

    private final String alphabet;

    public RandomStringGenerator(int length, String alphabet) {
        this.length = length;
        this.alphabet = alphabet;
    }

    public String generate() {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }
}
