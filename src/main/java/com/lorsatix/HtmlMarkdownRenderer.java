/*
 * Feeds node text into content buffers and renders a buffer through a dispatcher built from a
 * builder. configure registers listeners that append each StringValueNode's value and each
 * TextValueNode's text through renderProps. bindSpanListener builds htmlRenderer and, unless
 * setSoftBreak(true) was called, first adds eleven default handlers. bindModelWithQuery then
 * routes buffers through htmlRenderer. addPlugin and setSoftBreak change only the builder, so they
 * must come before bindSpanListener, and bindSpanListener must come before bindModelWithQuery.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Performs html rendering. It creates and configures an html renderer.
 */
public class HtmlMarkdownRenderer extends NoOpPlugin {

	/**
	 * Holds the addPlugin handlers and the defaults; each call to bindSpanListener builds from its
	 * current contents.
	 */
	private final RouteDispatcher.Builder builder = new RouteDispatcher.Builder();

	/**
	 * Writes text both for the node listeners and when handed to htmlRenderer.routeTo.
	 */
	private final ItemLoader renderProps;

	/**
	 * Null until bindSpanListener runs; bindModelWithQuery depends on it.
	 */
	private RouteHandler htmlRenderer;

	HtmlMarkdownRenderer() {
		renderProps = HtmlSpanRenderer.create();
	}

	@NonNull
	public static HtmlMarkdownRenderer create() {
		return new HtmlMarkdownRenderer();
	}



	/**
	 * A null value or text adds nothing to the buffer.
	 */
	private void applyText(@NonNull ContentBuffer content, @Nullable String text) {
		if (text != null) {
			renderProps.appendTo(content.builder(), text);
		}
	}



	@Override
	public void configure(@NonNull ContentBuffer.ContentBufferFactory contentBufferFactory) {
        contentBufferFactory
                .registerListener(StringValueNode.class, new ContentBuffer.ContentBufferListener<StringValueNode>() {
                    @Override
                    public void onChanged(@NonNull ContentBuffer content, @NonNull StringValueNode stringNode) {
                        applyText(content, stringNode.getValue());
                    }
                })
                .registerListener(TextValueNode.class, new ContentBuffer.ContentBufferListener<TextValueNode>() {
                    @Override
                    public void onChanged(@NonNull ContentBuffer content, @NonNull TextValueNode textNode) {
                        applyText(content, textNode.getText());
                    }
                });
	}




	/**
	 * Throws IllegalStateException while htmlRenderer is still null, that is, before any call to
	 * bindSpanListener.
	 */
	@Override
	public void bindModelWithQuery(@NonNull LinkedNode linkedNode, @NonNull ContentBuffer contentBuffer) {
		if (htmlRenderer == null) {
			throw new IllegalStateException("Unexpected state, html-renderer is not defined");
		}
		htmlRenderer.routeTo(contentBuffer, renderProps);
	}

	@Override
	public void bindSpanListener(@NonNull DataItem.Listener visitor) {
		// The reverse flag is read when this method runs, so setSoftBreak(true) called earlier
		// leaves only the addPlugin handlers.
		if (!builder.isReverseDirection()) {
			builder.addIfAbsent(ImageTagHandler.create());
			builder.addIfAbsent(new ThematicBreakPlugin());
			builder.addIfAbsent(new BlockquotePlugin());
			builder.addIfAbsent(new SubRouteFactory());
			builder.addIfAbsent(new ListItemPlugin());
			builder.addIfAbsent(new CodeBlockPlugin());
			builder.addIfAbsent(new StrikethroughPlugin());
			builder.addIfAbsent(new UnderlineMarkHandler());
			builder.addIfAbsent(new TablePlugin());
			builder.addIfAbsent(new EmphasisTagFormatter());
			builder.addIfAbsent(new HeadingPlugin());
		}
		htmlRenderer = builder.build();
	}

	@NonNull
    public HtmlMarkdownRenderer addPlugin(@NonNull ChildNodeHandler handler) {
		builder.addHandler(handler);
		return this;
	}

	@NonNull
    public HtmlMarkdownRenderer setSoftBreak(boolean softBreak) {
		builder.setReverseDirection(softBreak);
		return this;
	}
}
