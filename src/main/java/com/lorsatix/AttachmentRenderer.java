/*
 * Each added AttachmentRenderer is asked in insertion order, and the first non-null
 * ConversionResult wins. If every renderer returns null, or none were added, FallbackConversions
 * picks the result from the attachment's content type.
 */
package com.lorsatix;

import com.lorsatix.oneline.models.media.known.Attachment;

import java.util.ArrayList;
import java.util.List;

public interface AttachmentRenderer {
    ConversionResult convert(Attachment attachment);

    class CompositeAttachmentRenderer implements AttachmentRenderer {

        private List<AttachmentRenderer> renderers;

        public CompositeAttachmentRenderer() {
            renderers = new ArrayList<>();
        }

        @Override
        public ConversionResult convert(Attachment attachment) {
            for (AttachmentRenderer renderer : renderers) {
                ConversionResult htmlSpanned = renderer.convert(attachment);
                if (htmlSpanned != null) {
                    return htmlSpanned;
                }
            }
            return FallbackConversions.forContentType(attachment.getContentType());
        }

        public void addRenderer(AttachmentRenderer htmlBodyRenderer) {
            // A renderer already present by equals is skipped, so each one is consulted once.
            if (!renderers.contains(htmlBodyRenderer))
                renderers.add(htmlBodyRenderer);
        }
    }
}
