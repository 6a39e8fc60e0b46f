/*
 * Plugin that fills a ContentBuffer from a node tree by registering one listener per node type,
 * and binds several node types to factories in configureFactories. Most listeners share one
 * pattern: read the buffer length as the start, write the children with appendItem or write
 * characters directly, set keys on the getPosition() store, then call insertAt with the node and
 * that start. Block-level listeners call finishUpdate before writing and, when containsItem
 * reports the node, call finishUpdate then prepareUpdate afterwards; inline listeners skip both.
 * Each text literal is also passed to every registered TextPostProcessor.
 */
package com.lorsatix;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

public class TextRendererRegistry extends NoOpPlugin {

    /**
     * Hook run after each text literal is written; fragmentStart is the buffer offset of the
     * literal's first character, so fragmentStart + fragment.length() is its end.
     */
    public interface TextPostProcessor {
        void process(@NonNull ContentBuffer contentBuffer, @NonNull String fragment, int fragmentStart);
    }

    /**
     * Post-processors called in list order for every literal; the list starts empty, and then the
     * text listener skips the loop.
     */
    private final List<TextPostProcessor> plugins = new ArrayList<>(0);

    /**
     * Protected, so code outside the package that does not subclass obtains instances through
     * create().
     */
    protected TextRendererRegistry() {
    }

    /**
     * A parent that is a VisitableItem marks the item as ordered: the item takes the parent's
     * current count as its number, then the count is raised by one, so siblings are numbered in
     * visit order (a count of 1 gives items 1, 2, 3). Any other parent marks a bullet item whose
     * level is its number of ListItemNode ancestors.
     */
    private static void registerListItemRenderer(@NonNull ContentBuffer.ContentBufferFactory builder) {
        builder.registerListener(ListItemNode.class, new ContentBuffer.ContentBufferListener<ListItemNode>() {
            @Override
            public void onChanged(@NonNull ContentBuffer buffer, @NonNull ListItemNode listItem) {
                // Captured before the children are written, so the offset passed to insertAt
                // precedes everything the item writes, including nested content.
                int itemStart = buffer.length();

                buffer.appendItem(listItem);

                BlockNode parent = listItem.parent();
                if (parent instanceof VisitableItem) {
                    VisitableItem visitableItem = (VisitableItem) parent;
                    int itemCount = visitableItem.getCount();
                    MarkdownKeys.listItemType.set(buffer.getPosition(), MarkdownKeys.ListItemType.ORDERED);
                    MarkdownKeys.orderedListItemNumber.set(buffer.getPosition(), itemCount);
                    visitableItem.setCount(visitableItem.getCount() + 1);
                } else {
                    MarkdownKeys.listItemType.set(buffer.getPosition(), MarkdownKeys.ListItemType.BULLET);
                    // A top-level bullet item has no ListItemNode ancestors and gets level 0; an
                    // item nested inside one other item gets level 1.
                    int bulletListLevel = countListAncestors(listItem);
                    MarkdownKeys.bulletListItemLevel.set(buffer.getPosition(), bulletListLevel);
                }
                buffer.insertAt(listItem, itemStart);

                // For a contained list item only finishUpdate follows, with no prepareUpdate,
                // unlike the paragraph, heading and block-quote listeners.
                if (buffer.containsItem(listItem)) {
                    buffer.finishUpdate();
                }
            }
        });
    }

    /**
     * Walks parent links up to the root and counts ListItemNode ancestors, excluding the node
     * itself; returns 0 when there are none.
     */
    private static int countListAncestors(@NonNull LinkedNode node) {
        int listAncestors = 0;

        LinkedNode ancestor = node.parent();
        while (ancestor != null) {
            if (ancestor instanceof ListItemNode) {
                listAncestors++;
            }
            ancestor = ancestor.parent();
        }
        return listAncestors;
    }

    /**
     * Ordered-list nodes get only a pass-through listener; their count is read and advanced by the
     * list-item listener.
     */
    private static void registerOrderedListBlock(@NonNull ContentBuffer.ContentBufferFactory builder) {
        builder.registerListener(VisitableItem.class, new PassThroughListener());
    }

    /**
     * A paragraph in a tight list writes its children with no finishUpdate or prepareUpdate calls.
     * Any other paragraph gets finishUpdate before its text and, when containsItem reports it,
     * finishUpdate then prepareUpdate after. The flag is also stored under paragraphIsInTightList.
     */
    private static void registerParagraphRenderer(@NonNull ContentBuffer.ContentBufferFactory builder) {
        builder.registerListener(VisitableElement.class, new ContentBuffer.ContentBufferListener<VisitableElement>() {
            @Override
            public void onChanged(@NonNull ContentBuffer contentBuffer, @NonNull VisitableElement paragraph) {
                boolean isInTightList = isInTightList(paragraph);
                if (!isInTightList) {
                    contentBuffer.finishUpdate();
                }

                int paragraphStart = contentBuffer.length();
                contentBuffer.appendItem(paragraph);

                MarkdownKeys.paragraphIsInTightList.set(contentBuffer.getPosition(), isInTightList);
                contentBuffer.insertAt(paragraph, paragraphStart);

                if (!isInTightList && contentBuffer.containsItem(paragraph)) {
                    contentBuffer.finishUpdate();
                    contentBuffer.prepareUpdate();
                }
            }
        });
    }

    /**
     * Looks two levels up: the paragraph is tight only when its grandparent is a ToggleableBase
     * whose isEnabled() is true; a missing parent, a missing grandparent or any other grandparent
     * type yields false.
     */
    private static boolean isInTightList(@NonNull VisitableElement item) {
        boolean tightList = false;
        LinkedNode parent = item.parent();
        if (parent != null) {
            LinkedNode grandParent = parent.parent();
            if (grandParent instanceof ToggleableBase) {
                tightList = ((ToggleableBase) grandParent).isEnabled();
            }
        }
        return tightList;
    }

    /**
     * A soft break becomes one plain space; no keys are set and no range is recorded.
     */
    private static void registerSoftBreakRenderer(@NonNull ContentBuffer.ContentBufferFactory builder) {
        builder.registerListener(SoftBreakNode.class, new ContentBuffer.ContentBufferListener<SoftBreakNode>() {
            @Override
            public void onChanged(@NonNull ContentBuffer contentBuffer, @NonNull SoftBreakNode softLineBreak) {
                contentBuffer.builder().append(' ');
            }
        });
    }

    /**
     * Inline listener: writes the children and records their start, with no keys and no
     * finishUpdate.
     */
    private static void registerEmphasisRenderer(@NonNull ContentBuffer.ContentBufferFactory builder) {
        builder.registerListener(TextElement.class, new ContentBuffer.ContentBufferListener<TextElement>() {
            @Override
            public void onChanged(@NonNull ContentBuffer contentBuffer, @NonNull TextElement emphasis) {
                int emphasisStart = contentBuffer.length();
                contentBuffer.appendItem(emphasis);
                contentBuffer.insertAt(emphasis, emphasisStart);
            }
        });
    }

    /**
     * Not static, unlike the other registrations, because the listener reads this instance's
     * plugins list.
     */
    private void registerTextRenderer(@NonNull ContentBuffer.ContentBufferFactory builder) {
        builder.registerListener(TextNode.class, new ContentBuffer.ContentBufferListener<TextNode>() {
            @Override
            public void onChanged(@NonNull ContentBuffer contentBuffer, @NonNull TextNode text) {
                String chars = text.getLiteral();
                contentBuffer.builder().appendText(chars);

                if (!plugins.isEmpty()) {
                    // The literal was just appended at the end, so its start is the new length
                    // minus its length. With length 10 before and "abc" appended, the length is 13
                    // and fragmentStart is 10. This relies on appendText adding exactly the
                    // literal's characters.
                    int fragmentStart = contentBuffer.length() - chars.length();
                    for (TextPostProcessor plugin : plugins) {
                        plugin.process(contentBuffer, chars, fragmentStart);
                    }
                }
            }
        });
    }

    /**
     * Calls finishUpdate, writes one non-breaking space and records the node at it; when
     * containsItem reports the node, finishUpdate and prepareUpdate follow.
     */
    private static void registerHardLineBreakRenderer(@NonNull ContentBuffer.ContentBufferFactory builder) {
        builder.registerListener(Visitable.class, new ContentBuffer.ContentBufferListener<Visitable>() {
            @Override
            public void onChanged(@NonNull ContentBuffer contentBuffer, @NonNull Visitable hardLineBreak) {
                contentBuffer.finishUpdate();
                int itemStart = contentBuffer.length();
                contentBuffer.builder().append('\u00a0');  // non-break space character
                contentBuffer.insertAt(hardLineBreak, itemStart);

                if (contentBuffer.containsItem(hardLineBreak)) {
                    contentBuffer.finishUpdate();
                    contentBuffer.prepareUpdate();
                }
            }
        });
    }

    /**
     * Shared by the LabeledToken and ParagraphBlock listeners. It writes a non-breaking space, a
     * newline and the selection formatter's output for destination and label, then calls
     * finishUpdate and writes a trailing non-breaking space. Finally it records the holder from
     * the first space. destination may be null, as the ParagraphBlock caller passes it.
     */
    @VisibleForTesting
    static void appendLinkOrImage(@NonNull ContentBuffer contentBuffer, @Nullable String destination, @NonNull String label, @NonNull LinkedNode holder) {
        contentBuffer.finishUpdate();
        int start = contentBuffer.length();

        contentBuffer.builder()
                .append('\u00a0')
                .append('\n')
                .append(contentBuffer.getSelection().formatter().format(destination, label));
        contentBuffer.finishUpdate();
        contentBuffer.builder().append('\u00a0');

        contentBuffer.insertAt(holder, start);
        if (contentBuffer.containsItem(holder)) {
            contentBuffer.finishUpdate();
            contentBuffer.prepareUpdate();
        }
    }

    /**
     * BlockParser nodes are written as a block: finishUpdate before, children recorded from the
     * start offset, and finishUpdate plus prepareUpdate after when contained.
     */
    private static void registerBlockQuoteRenderer(@NonNull ContentBuffer.ContentBufferFactory builder) {
        builder.registerListener(BlockParser.class, new ContentBuffer.ContentBufferListener<BlockParser>() {
            @Override
            public void onChanged(@NonNull ContentBuffer contentBuffer, @NonNull BlockParser blockQuote) {
                contentBuffer.finishUpdate();
                int blockQuoteStart = contentBuffer.length();
                contentBuffer.appendItem(blockQuote);
                contentBuffer.insertAt(blockQuote, blockQuoteStart);

                if (contentBuffer.containsItem(blockQuote)) {
                    contentBuffer.finishUpdate();
                    contentBuffer.prepareUpdate();
                }
            }
        });
    }

    /**
     * CharLiteralNode gets a pass-through listener, so no characters or keys are written for it
     * here.
     */
    private static void registerNoOpBlockRenderer(@NonNull ContentBuffer.ContentBufferFactory builder) {
        builder.registerListener(CharLiteralNode.class, new PassThroughListener());
    }

    /**
     * The name is padded with a non-breaking space on each side and recorded from the first space;
     * no finishUpdate is called.
     */
    private static void registerCodeSpanRenderer(@NonNull ContentBuffer.ContentBufferFactory builder) {
        builder.registerListener(NamedItem2.class, new ContentBuffer.ContentBufferListener<NamedItem2>() {
            @Override
            public void onChanged(@NonNull ContentBuffer contentBuffer, @NonNull NamedItem2 codeSpan) {
                int start = contentBuffer.length();
                contentBuffer.builder()
                        .append('\u00a0')
                        .appendText(codeSpan.getName())
                        .append('\u00a0');
                contentBuffer.insertAt(codeSpan, start);
            }
        });
    }

    /**
     * Returns a new plugin whose post-processor list is empty.
     */
    @NonNull
    public static TextRendererRegistry create() {
        return new TextRendererRegistry();
    }

    /**
     * Same as the emphasis listener but for StrongNode: it writes the children and records the
     * start, with no keys.
     */
    private static void registerStrongRenderer(@NonNull ContentBuffer.ContentBufferFactory builder) {
        builder.registerListener(StrongNode.class, new ContentBuffer.ContentBufferListener<StrongNode>() {
            @Override
            public void onChanged(@NonNull ContentBuffer contentBuffer, @NonNull StrongNode strongEmphasis) {
                int emphasisStart = contentBuffer.length();

                contentBuffer.appendItem(strongEmphasis);
                contentBuffer.insertAt(strongEmphasis, emphasisStart);
            }
        });
    }

    /**
     * The token's text becomes the destination and its label the label passed to
     * appendLinkOrImage.
     */
    private static void registerLinkRenderer(@NonNull ContentBuffer.ContentBufferFactory builder) {
        builder.registerListener(LabeledToken.class, new ContentBuffer.ContentBufferListener<LabeledToken>() {
            @Override
            public void onChanged(@NonNull ContentBuffer contentBuffer, @NonNull LabeledToken token) {
                appendLinkOrImage(contentBuffer, token.getText(), token.getLabel(), token);
            }
        });
    }

    /**
     * Only calls finishUpdate; nothing is written and no range or key is recorded.
     */
    private static void registerThematicBreakRenderer(@NonNull ContentBuffer.ContentBufferFactory builder) {
        builder.registerListener(VisitorTarget.class, new ContentBuffer.ContentBufferListener<VisitorTarget>() {
            @Override
            public void onChanged(@NonNull ContentBuffer contentBuffer, @NonNull VisitorTarget thematicBreak) {
                contentBuffer.finishUpdate();
            }
        });
    }

    /**
     * Framed like a block quote, and stores the node's level under headingLevel before recording
     * the range.
     */
    private static void registerHeadingRenderer(@NonNull ContentBuffer.ContentBufferFactory builder) {
        builder.registerListener(HeadingNode.class, new ContentBuffer.ContentBufferListener<HeadingNode>() {
            @Override
            public void onChanged(@NonNull ContentBuffer contentBuffer, @NonNull HeadingNode heading) {
                contentBuffer.finishUpdate();

                int headerStart = contentBuffer.length();
                contentBuffer.appendItem(heading);
                MarkdownKeys.headingLevel.set(contentBuffer.getPosition(), heading.getLevel());
                contentBuffer.insertAt(heading, headerStart);

                if (contentBuffer.containsItem(heading)) {
                    contentBuffer.finishUpdate();
                    contentBuffer.prepareUpdate();
                }
            }
        });
    }

    /**
     * Without a mapper for DestinationItem in the selection, the image's children are written
     * plain, with no keys, range or placeholder. Otherwise the children are written and the
     * destination is passed through urlProcessor. Then the destination, clickable and size keys
     * are set, and setAt places the mapper's result at the start offset. clickable is true only
     * when the image's direct parent is a NavigateToDestination, and size is set to null.
     */
    private static void registerImageRenderer(ContentBuffer.ContentBufferFactory builder) {
        builder.registerListener(DestinationItem.class, new ContentBuffer.ContentBufferListener<DestinationItem>() {
            @Override
            public void onChanged(@NonNull ContentBuffer contentBuffer, @NonNull DestinationItem image) {
                ContentMapper destinationMapper = contentBuffer.getSelection().mappers().get(DestinationItem.class);
                if (destinationMapper == null) {
                    contentBuffer.appendItem(image);
                    return;
                }

                int imageStart = contentBuffer.length();
                contentBuffer.appendItem(image);

                // An image whose children wrote nothing gets one U+FFFC, so the range from
                // imageStart is never empty. For example, start 20 with length still 20 after
                // appendItem gives length 21.
                if (imageStart == contentBuffer.length()) {
                    contentBuffer.builder().append('\uFFFC'); // Unicode character 'object replacement character'
                }

                DataItem congoItem = contentBuffer.getSelection();
                boolean isClickable = image.parent() instanceof NavigateToDestination;
                String encodedAddress = congoItem.urlProcessor().process(image.getDestination());

                KeyValueStore destinationProps = contentBuffer.getPosition();
                ImageKeys.destination.set(destinationProps, encodedAddress);
                ImageKeys.clickable.set(destinationProps, isClickable);
                ImageKeys.size.set(destinationProps, null);

                contentBuffer.setAt(
                        imageStart,
                        destinationMapper.map(congoItem, destinationProps));
            }
        });
    }

    /**
     * HTML content is written through appendLinkOrImage with a null destination and the block's
     * content as the label.
     */
    private static void registerHtmlBlockRenderer(@NonNull ContentBuffer.ContentBufferFactory builder) {
        builder.registerListener(ParagraphBlock.class, new ContentBuffer.ContentBufferListener<ParagraphBlock>() {
            @Override
            public void onChanged(@NonNull ContentBuffer contentBuffer, @NonNull ParagraphBlock htmlBlock) {
                appendLinkOrImage(contentBuffer, null, htmlBlock.getContent(), htmlBlock);
            }
        });
    }

    /**
     * Handles NavigateToDestination nodes. It writes the children, stores the urlProcessor result
     * for the destination under linkDestination and records the range, without any finishUpdate.
     */
    private static void registerCodeBlockRenderer(@NonNull ContentBuffer.ContentBufferFactory builder) {
        builder.registerListener(NavigateToDestination.class, new ContentBuffer.ContentBufferListener<NavigateToDestination>() {
            @Override
            public void onChanged(@NonNull ContentBuffer contentBuffer, @NonNull NavigateToDestination link) {
                int linkStart = contentBuffer.length();
                contentBuffer.appendItem(link);

                String encodedAddress = contentBuffer.getSelection().urlProcessor().process(link.getDestination());
                MarkdownKeys.linkDestination.set(contentBuffer.getPosition(), encodedAddress);
                contentBuffer.insertAt(link, linkStart);
            }
        });
    }

    /**
     * Binds node classes to factories; LabeledToken and ParagraphBlock share one ResponseFactory
     * instance, while each other class gets its own new factory.
     */
    @Override
    public void configureFactories(@NonNull Registry2.RegistryBuilder builder) {

        ResponseFactory accessRendererEntry = new ResponseFactory();
        builder
                .add(TextElement.class, new DefaultFactory())
                .add(StrongNode.class, new ObjectFactory())
                .add(BlockParser.class, new DefaultContentMapper())
                .add(NamedItem2.class, new OhCreator())
                .add(LabeledToken.class, accessRendererEntry)
                .add(ParagraphBlock.class, accessRendererEntry)
                .add(ListItemNode.class, new ListItemFactory())
                .add(HeadingNode.class, new ItemFactory())
                .add(NavigateToDestination.class, new LinkFactory())
                .add(Visitable.class, new SessionInfoFactory());
    }

    /**
     * Registers the seventeen node listeners; only registerTextRenderer depends on this instance.
     */
    @Override
    public void configureListeners(@NonNull ContentBuffer.ContentBufferFactory builder) {
        registerTextRenderer(builder);
        registerEmphasisRenderer(builder);
        registerStrongRenderer(builder);
        registerBlockQuoteRenderer(builder);
        registerCodeSpanRenderer(builder);
        registerLinkRenderer(builder);
        registerHtmlBlockRenderer(builder);
        registerImageRenderer(builder);
        registerNoOpBlockRenderer(builder);
        registerOrderedListBlock(builder);
        registerListItemRenderer(builder);
        registerHardLineBreakRenderer(builder);
        registerHeadingRenderer(builder);
        registerSoftBreakRenderer(builder);
        registerThematicBreakRenderer(builder);
        registerParagraphRenderer(builder);
        registerCodeBlockRenderer(builder);
    }

    /**
     * Sets LinkMovementMethod only when the view has none, so an existing movement method is kept;
     * LinkMovementMethod is what lets ClickableSpan text respond to taps.
     */
    @Override
    public void configureTextView(@NonNull TextView view) {
        if (view.getMovementMethod() == null) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Hands the view and the spanned text to SpanHelper.apply.
     */
    @Override
    public void applyMarkdown(@NonNull final TextView view, @NonNull final Spanned markdown) {
        SpanHelper.apply(view, markdown);
    }
}
