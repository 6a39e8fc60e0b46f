/*
 * Exposes DigiPrimePWebActivity under its AppCompatActivity supertype through one abstract method
 * that has no body.
 */
package com.lorsatix.digiprime.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.digiprime.ui.webview.DigiPrimePWebActivity;

public abstract class DigiPrimePwebAcivityModule {
    public abstract AppCompatActivity bindActivity(DigiPrimePWebActivity activity);
}
