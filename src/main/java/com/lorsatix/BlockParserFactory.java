package com.lorsatix;

/**
 * Base of the block parser factories: asked with the parser state and the matched block parser,
 * a factory answers the parsers of the blocks that start on the line (see {@link Sequence}), or
 * {@link Sequence#empty()} when none does. As a {@link ResultConverter} it answers the same.
 */
public abstract class BlockParserFactory implements ResultConverter {

    public abstract Sequence tryStart(ImageRequest state, CellContent matchedBlockParser);

    @Override
    public Sequence convert(ImageRequest request, CellContent result) {
        return tryStart(request, result);
    }
}
