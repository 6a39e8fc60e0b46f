/*
 * Extends the AndroidX FileProvider without adding or overriding any behaviour.
 */
package com.lorsatix.casa_transactiondetail.utils;

import androidx.core.content.FileProvider;

public class WorkerFileProvider extends FileProvider {
}
