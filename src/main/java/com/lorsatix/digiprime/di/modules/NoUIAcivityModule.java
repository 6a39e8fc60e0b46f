/*
 * Exposes NoUIActivity as an AppCompatActivity through a single abstract method, in the same form
 * as the web-activity module.
 */
package com.lorsatix.digiprime.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.digiprime.ui.congratsprompt.NoUIActivity;

public abstract class NoUIAcivityModule {

    public abstract AppCompatActivity bindActivity(NoUIActivity activity);
}
