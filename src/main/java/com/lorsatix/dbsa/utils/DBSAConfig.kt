/*
 * Declares an empty DBSAConfig class with only an empty companion object.
 */
package com.lorsatix.dbsa.utils

class DBSAConfig{
    companion object
}
