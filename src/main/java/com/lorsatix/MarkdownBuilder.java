/*
 * Collects renderer plugins, orders them with PluginSorter, and lets each sorted plugin add to
 * five shared builders before it assembles a SpannedTextRenderer from the results. Plugins must be
 * added through setConfig before build, which refuses to run with none. The theme and registry are
 * built first because the listener item is made from both of them.
 */
package com.lorsatix;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Default parser and settings builder composed from modular plugins and settings
 */
class MarkdownBuilder implements TextFormatter.Builder {

	private final List<SpannableRenderer> plugins = new ArrayList<>(3);

	private final Context context;

	/**
	 * Always SPANNABLE, since no method in this class changes it.
	 */
	private TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;

	MarkdownBuilder(@NonNull Context context) {
		this.context = context;
	}

	@NonNull
	private static List<SpannableRenderer> sortPlugins(@NonNull List<SpannableRenderer> plugins) {
		final PluginSorter sorter = new PluginSorter(plugins);
		return sorter.sort();
	}

	@NonNull
	@Override
	public TextFormatter.Builder setConfig(@NonNull SpannableRenderer plugin) {
		// Appends in call order, and duplicates are kept; the final order comes from the sort in
		// build.
		plugins.add(plugin);
		return this;
	}

	@NonNull
	@Override
	public TextFormatter build() {

		if (plugins.isEmpty()) {
			throw new IllegalStateException("No plugins were added to this builder. "
					+ "Use #usePlugin method to add them");
		}

		final List<SpannableRenderer> sortedPlugins = sortPlugins(plugins);

		final Pipeline.Builder pipelineBuilder = new Pipeline.Builder();
		final MarkdownTheme.Builder themeBuilder = MarkdownTheme.builderWithDefaults(context);
		final DataItem.Builder spanListenerBuilder = new DataItem.Builder();
		final ContentBuffer.ContentBufferFactory contentBuffer = new DefaultContentBuffer.Factory();
		final Registry2.RegistryBuilder registryBuilder = new ComponentRegistry.RegistryBuilderImpl();

		// Binding follows the sorted order, so when two plugins set the same value, the later
		// plugin's call runs last.
		for (SpannableRenderer plugin : sortedPlugins) {
			plugin.bindFilter(pipelineBuilder);
			plugin.bindSort(themeBuilder);
			plugin.bindSpanListener(spanListenerBuilder);
			plugin.bindQuery(contentBuffer);
			plugin.bindLinkHandler(registryBuilder);
		}

		final DataItem listeners = spanListenerBuilder.build(themeBuilder.build(), registryBuilder.build());
		RenderState renderState = new RenderState();
		return new SpannedTextRenderer(
				bufferType,
				pipelineBuilder.build(),
				contentBuffer.createBuffer(listeners,renderState),
				Collections.<SpannableRenderer>unmodifiableList(sortedPlugins)
		);
	}
}
