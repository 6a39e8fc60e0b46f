/*
 * Converts an HTML string into text appended to a caller's buffer, recording where each tag's
 * content starts and ends. appendTo streams tokens from the jsoup tokeniser. Block and unknown
 * tags form a tree of TagNode.Block under currentNode, and inline tags go into the flat
 * pendingLinks list. Character data is appended with whitespace collapsed, except inside pre.
 * Void, self-closing and contentless elements get their text from the HtmlTagConverter. Afterwards
 * loadFirstPage hands back the block tree and loadSecondPage the inline nodes; each discards what
 * it returned, and reset drops both.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.lorsatix.XmlNode.XmlElement;
import com.lorsatix.XmlNode.XmlText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import io.noties.markwon.html.jsoup.nodes.Attribute;
import io.noties.markwon.html.jsoup.nodes.Attributes;
import io.noties.markwon.html.jsoup.parser.CharacterReader;
import io.noties.markwon.html.jsoup.parser.ParseErrorList;
import io.noties.markwon.html.jsoup.parser.Token;
import io.noties.markwon.html.jsoup.parser.Tokeniser;

public class HtmlSpanRenderer extends ItemLoader {

    /**
     * Start and end tags named here go to openInlineTag and closeInlineTag instead of the block
     * tree. br, img and input are also void, so they are rendered and closed as soon as they open.
     */
    @VisibleForTesting
    static final Set<String> INLINE_TAGS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "a",
            "abbr",
            "acronym",
            "b",
            "bdo",
            "big",
            "br",
            "button",
            "cite",
            "code",
            "dfn",
            "em",
            "i",
            "img",
            "input",
            "kbd",
            "label",
            "map",
            "object",
            "q",
            "samp",
            "script",
            "select",
            "small",
            "span",
            "strong",
            "sub",
            "sup",
            "textarea",
            "time",
            "tt",
            "var"
    )));

    /**
     * Elements that never have content: they are converted through the factory at their start tag
     * and closed at once, and a void block never becomes currentNode.
     */
    private static final Set<String> VOID_TAGS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "area",
            "base",
            "br",
            "col",
            "embed",
            "hr",
            "img",
            "input",
            "keygen",
            "link",
            "meta",
            "param",
            "source",
            "track",
            "wbr"
    )));

    // including hr void tag
    private static final Set<String> BLOCK_TAGS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "address",
            "article",
            "aside",
            "blockquote",
            "canvas",
            "dd",
            "div",
            "dl",
            "dt",
            "fieldset",
            "figcaption",
            "figure",
            "footer",
            "form",
            "h1",
            "h2",
            "h3",
            "h4",
            "h5",
            "h6",
            "header",
            "hgroup",
            "hr",
            "li",
            "main",
            "nav",
            "noscript",
            "ol",
            "output",
            "p",
            "pre",
            "section",
            "table",
            "tfoot",
            "ul",
            "video"
    )));

    /**
     * Every inline node opened since the last loadSecondPage or reset, open or closed, in opening
     * order; closeInlineTag searches it from the end.
     */
    private final List<TagNode.Inline> pendingLinks = new ArrayList<>(0);

    /**
     * Supplies text for void, self-closing and contentless elements; a null result appends
     * nothing.
     */
    private final HtmlTagConverter spanFactory;
    /**
     * Appends character data outside pre with runs of whitespace collapsed.
     */
    private final CollapsingAppender textWriter;

    /**
     * Innermost open block node: new block nodes become its children, and end tags search upward
     * from it. It starts as a fresh root and returns to one after loadFirstPage or reset.
     */
    private TagNode.Block currentNode;

    /**
     * Deferred newline, set when a non-empty block node closes. The next ensureNewlineIfNeeded
     * writes and clears it; that call is made for text, inline tags and non-block start tags.
     */
    private boolean needsNewline;
    /**
     * True inside pre, where text is copied verbatim. Any block start tag sets it again, and a pre
     * end tag clears it.
     */
    private boolean preformatted;

    /**
     * Factory method to create a new instance of HtmlSpanRenderer.
     * Internally this call is equivalent to:
     * <pre>{@code createWithFactory(HtmlTagConverter.newInstance())}</pre>
     *
     * @return a new instance of HtmlSpanRenderer
     */
    @NonNull
    public static HtmlSpanRenderer create() {
        return createWithFactory(HtmlTagConverter.newInstance());
    }

    /**
     * Factory method to create a new instance of HtmlSpanRenderer with
     * provided HtmlTagConverter
     *
     * @param spanFactory a non-null instance of HtmlTagConverter to convert
     *                    parsed html tags into text
     * @return a new instance of HtmlSpanRenderer for a provided HtmlTagConverter
     */
    @NonNull
    public static HtmlSpanRenderer createWithFactory(@NonNull HtmlTagConverter spanFactory) {
        return new HtmlSpanRenderer(spanFactory, CollapsingAppender.create());
    }

    /**
     * Will append {@code \n} only if there is at least one char in Appendable AND
     * the last char is NOT `\n`
     */
    protected static <T extends Appendable & CharSequence> void ensureNewline(@NonNull T text) {
        // For "ab" this appends a newline; for "" or "ab\n" it does nothing, so repeated calls
        // never stack blank lines.
        final int length = text.length();
        //noinspection UnnecessaryLocalVariable
        final char lastChar;
        if (length > 0
                && '\n' != (lastChar = text.charAt(length - 1))) {
            AppendableUtils.appendChar(text, '\n');
        }
    }


    /**
     * Keys are lower-cased with Locale.US so they don't depend on source case or the device
     * locale. If two attributes differ only in case, the later one wins. A tag with no attributes
     * gets the immutable empty map.
     */
    @NonNull
    protected static Map<String, String> attributesToMap(@NonNull Token.StartTag startTag) {
        final Attributes attributes = startTag.attributes;
        final Map<String, String> map;
        final int size = attributes.size();
        if (size > 0) {
            final Map<String, String> tempMap = new HashMap<>(size);
            for (Attribute attribute : attributes) {
                final String key;
                key = attribute.getKey().toLowerCase(Locale.US);
                tempMap.put(key, attribute.getValue());
            }
            map = Collections.unmodifiableMap(tempMap);
        } else {
            map = Collections.emptyMap();
        }
        return map;
    }

    protected static boolean isBlockTag(@NonNull String tag) {
        return BLOCK_TAGS.contains(tag);
    }

    /**
     * True when nothing was appended since the node opened, as in <a href="x"></a>; callers then
     * let the factory render the node.
     */
    protected static <T extends Appendable & CharSequence> boolean isAtEnd(
            @NonNull T text,
            @NonNull TagNode node) {
        return node.start == text.length();
    }

    protected static boolean isInlineTag(@NonNull String tag) {
        return INLINE_TAGS.contains(tag);
    }

    protected static boolean isVoidTag(@NonNull String tag) {
        return VOID_TAGS.contains(tag);
    }

    @VisibleForTesting
    HtmlSpanRenderer(
            @NonNull HtmlTagConverter spanFactory,
            @NonNull CollapsingAppender textWriter) {
        this.currentNode = TagNode.Block.root();
        this.spanFactory = spanFactory;
        this.textWriter = textWriter;
    }


    /**
     * Walks from currentNode up to the root, because appendTo may end inside unclosed tags. A key
     * above -1 closes the root at that offset. The root's children go to the callback, then a
     * fresh root replaces the tree.
     */
    @Override
    public void loadFirstPage(int key, @NonNull Callback<XmlElement> callback) {
        TagNode.Block root = currentNode;
        while (root.parent != null) {
            root = root.parent;
        }
        if (key > -1) {
            root.closeAt(key);
        }
        List<XmlElement> rootSpans = root.getChildren();
        if (rootSpans.size() > 0) {
            callback.onResult(rootSpans);
        } else {
            callback.onResult(Collections.<XmlElement>emptyList());
        }
        currentNode = TagNode.Block.root();
    }

    /**
     * Closes every collected inline node at key when key is above -1, passes them to the callback,
     * then empties pendingLinks; with none collected it reports an empty list.
     */
    @Override
    public void loadSecondPage(int key, @NonNull Callback<XmlText> callback) {
        if (pendingLinks.size() > 0) {
            if (key > -1) {
                for (TagNode.Inline link : pendingLinks) {
                    link.closeAt(key);
                }
            }
            callback.onResult(Collections.<XmlText>unmodifiableList(pendingLinks));
            pendingLinks.clear();
        } else {
            callback.onResult(Collections.<XmlText>emptyList());
        }
    }

    @Override
    public <T extends Appendable & CharSequence> void appendTo(
            @NonNull T text,
            @NonNull String html) {
        // Each call tokenises only its own html string, while currentNode, pendingLinks,
        // needsNewline and preformatted carry over between calls.
        final Tokeniser treeBuilder = new Tokeniser(
                new CharacterReader(html),
                ParseErrorList.noTracking());
        Token token;
        while (true) {

            token = treeBuilder.read();

            if (Token.TokenType.EOF == token.type) {
                break;
            }

            // Token types other than start, end and character, such as comments and doctypes, fall
            // through the switch and add nothing.
            switch (token.type) {
                case StartTag:
                    final Token.StartTag startTag = (Token.StartTag) token;
                    if (isInlineTag(startTag.normalName)) {
                        openInlineTag(text, startTag);
                    } else {
                        openStartTag(text, startTag);
                    }
                    break;
                case EndTag:
                    final Token.EndTag endTag = (Token.EndTag) token;
                    if (isInlineTag(endTag.normalName)) {
                        closeInlineTag(text, endTag);
                    } else {
                        closeEndTag(text, endTag);
                    }
                    break;
                case Character:
                    writeCharacter(text, (Token.Character) token);
                    break;
            }
            token.reset();
        }
    }

    /**
     * Drops the collected inline nodes and the block tree without reporting them to any callback.
     */
    @Override
    public void reset() {
        pendingLinks.clear();
        currentNode = TagNode.Block.root();
    }

    /**
     * Children lists are created lazily, so a parent that never gets a child keeps a null list.
     */
    protected void appendChild(@NonNull TagNode.Block parent, @NonNull TagNode.Block child) {
        List<TagNode.Block> nodes = parent.children;
        if (nodes == null) {
            nodes = new ArrayList<>(2);
            parent.children = nodes;
        }
        nodes.add(child);
    }

    /**
     * Used for nodes closed with no content; a null from the factory appends nothing.
     */
    protected <T extends Appendable & CharSequence> void renderSpan(
            @NonNull T text,
            @NonNull TagNode node) {
        final String span = spanFactory.tagToText(node);
        if (span != null) {
            AppendableUtils.appendSequence(text, span);
        }
    }

    protected <T extends Appendable & CharSequence> void ensureNewlineIfNeeded(@NonNull T text) {
        if (needsNewline) {
            ensureNewline(text);
            needsNewline = false;
        }
    }

    @Nullable
    protected TagNode.Block findOpenNode(@NonNull String tag) {
        TagNode.Block result = currentNode;
        while (result != null) {
            if (tag.equals(result.name) || result.isClosed()) {
                break;
            }
            else {
                result = result.parent;
            }
        }
        return result;
    }

    @Nullable
    protected TagNode.Inline findOpenLink(@NonNull String tag) {
        // Scans newest first and skips closed nodes (end < 0 means open), so in <b><b>x</b></b>
        // the first end tag closes the inner b.
        for (int i = pendingLinks.size() - 1; i > -1; i--) {
            final TagNode.Inline link = pendingLinks.get(i);
            if (tag.equals(link.name) && link.end < 0) {
                return link;
            }
        }
        return null;
    }



    protected <T extends Appendable & CharSequence> void closeEndTag(
            @NonNull T text,
            @NonNull Token.EndTag wrapper) {
        final String tag = wrapper.normalName;
        final TagNode.Block node = findOpenNode(tag);
        if (null != node) {
            if ("pre".equals(tag)) {
                preformatted = false;
            }
            // if there was no appended content, render node as is (if possible)
            if (isAtEnd(text, node)) {
                renderSpan(text, node);
            }
            // Closing at the current length makes the node span everything appended since its
            // start.
            node.closeAt(text.length());

            // if it has content, a block node needs a new line after it
            if (!node.isEmpty()) {
                needsNewline = isBlockTag(node.name);
            }

            // paragraph end, ensuring double lines (as <br/><br/>)
            if ("p".equals(tag)) {
                AppendableUtils.appendChar(text, '\n');
            }

            // continue with the parent node
            currentNode = node.parent;
        }
        // there is nothing to be done, it's not an error case -> we can encounter
        // situations when we have a closing tag and none opened (for instance tfoot, tbody)
    }

    protected <T extends Appendable & CharSequence> void openStartTag(
            @NonNull T text,
            @NonNull Token.StartTag startTag) {

        // an open paragraph is closed (with a new line) before any new block tag,
        // and an open list item is closed when the next list item starts
        final String tag = startTag.normalName;

        final boolean isLiItem = "li".equals(tag);

        // For example, in <p>a<div> the p closes right after "a" and a newline is written before
        // div opens.
        if ("p".equals(currentNode.name)) {
            currentNode.closeAt(text.length());
            AppendableUtils.appendChar(text, '\n');
            currentNode = currentNode.parent;
        } else if (isLiItem && "li".equals(currentNode.name)) {
            currentNode.closeAt(text.length());
            currentNode = currentNode.parent;
        }

        final boolean isBlockTag = isBlockTag(tag);
        // Block tags write their newline at once; other tags only write one that a closed block
        // left pending.
        if (isBlockTag) {
            // Every block start assigns this, so a non-pre block tag nested in pre turns verbatim
            // copying off.
            preformatted = "pre".equals(tag);
            ensureNewline(text);
        } else {
            ensureNewlineIfNeeded(text);
        }

        // The parent is currentNode as it stands after any implicit p or li closing above.
        final TagNode.Block node = TagNode.Block.create(
                tag,
                text.length(),
                attributesToMap(startTag),
                currentNode);

        final boolean isVoidElement = isVoidTag(tag);
        final boolean isSelfClosing = startTag.selfClosing;
        // Void or self-closing tags have no content to wait for, so they are rendered and closed
        // immediately.
        final boolean needsRendering = isVoidElement || isSelfClosing;

        if (needsRendering) {
            final String render = spanFactory.tagToText(node);
            if (render != null
                    && render.length() > 0) {
                AppendableUtils.appendSequence(text, render);
            }
            node.closeAt(text.length());
        }

        // append created node to parent, it won't have any children at this point
        appendChild(node.parent, node);

        // now if it's not an void tag and it's not self-closing we will set new node as
        // currentNode
        if (!needsRendering) {
            currentNode = node;
        }
    }

    protected <T extends Appendable & CharSequence> void writeCharacter(
            @NonNull T text,
            @NonNull Token.Character character) {
        final String raw = character.getData();
        if (preformatted) {
            AppendableUtils.appendSequence(text, raw);
        } else {
            // Inside pre this step is skipped, so a pending newline is not written before verbatim
            // text.
            ensureNewlineIfNeeded(text);
            textWriter.appendCollapsed(text, raw);
        }
    }

    protected <T extends Appendable & CharSequence> void closeInlineTag(
            @NonNull T text,
            @NonNull Token.EndTag wrapper) {
        final String tag = wrapper.normalName;
        final TagNode.Inline link = findOpenLink(tag);
        // we only care about when link is present
        if (null != link) {
            // As in closeEndTag, an inline element with no content is rendered by the factory.
            if (isAtEnd(text, link)) {
                renderSpan(text, link);
            }
            link.closeAt(text.length());
        }
    }

    protected <T extends Appendable & CharSequence> void openInlineTag(
            @NonNull T text,
            @NonNull Token.StartTag startTag) {
        final String tag = startTag.normalName;

        // The start offset is taken before any pending newline is written, so that newline falls
        // inside this node's range.
        final TagNode.Inline link = new TagNode.Inline(
                tag,
                text.length(),
                attributesToMap(startTag));

        ensureNewlineIfNeeded(text);

        // Void or self-closing inline tags are rendered and closed here, and the node is still
        // collected below.
        if (isVoidTag(tag) || startTag.selfClosing) {
            final String render = spanFactory.tagToText(link);
            if (render != null
                    && render.length() > 0) {
                AppendableUtils.appendSequence(text, render);
            }
            link.closeAt(text.length());
        }

        pendingLinks.add(link);
    }
}
