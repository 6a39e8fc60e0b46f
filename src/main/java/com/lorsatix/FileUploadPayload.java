package com.lorsatix;

import com.lorsatix.oneline.models.media.known.BodyData;
import com.lorsatix.oneline.models.media.known.PayloadNext;

import java.util.List;

/**
 * The file upload item's content read from an FD_FILEUPLOAD activity's body entries.
 */
public class FileUploadPayload extends FileUploadModel {

    public FileUploadPayload(List<BodyData> body) {
        super();
        if (body == null) {
            return;
        }
        // No file names the entries' roles, so they are told apart by what each carries (a
        // choice): text/subtitle give the title and description, an entry with maxNumberOfFiles
        // is the upload button, an entry with a payload is the complete button.
        for (BodyData entry : body) {
            PayloadNext part = entry.getPayload();
            if (part == null) {
                continue;
            }
            if (part.getText() != null && getTitle() == null) {
                setTitle(part.getText());
            }
            if (part.getSubtitle() != null && getDescription() == null) {
                setDescription(part.getSubtitle());
            }
            if (part.getMaxNumberOfFiles() != null) {
                setUploadBtnText(part.getLabel());
            } else if (part.getPayload() != null) {
                setCompleteBtnText(part.getLabel());
                setCompleteBtnPayload(part.getPayload());
            }
        }
    }
}
