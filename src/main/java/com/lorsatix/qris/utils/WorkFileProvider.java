package com.lorsatix.qris.utils;

import androidx.core.content.FileProvider;

/**
 * The type Work file provider.
 */
public class WorkFileProvider extends FileProvider {
}
