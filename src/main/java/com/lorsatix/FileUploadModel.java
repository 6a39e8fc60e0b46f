package com.lorsatix;

import java.util.Objects;

/**
 * Content of the file upload chat item: title, description, the upload and complete button
 * texts, the payload the complete button sends, and the button text currently shown.
 */
public class FileUploadModel {
    private String title;
    private String description;
    private String uploadBtnText;
    private String completeBtnText;
    private String completeBtnPayload;
    private String buttonText;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUploadBtnText() {
        return uploadBtnText;
    }

    public String getCompleteBtnText() {
        return completeBtnText;
    }

    public String getCompleteBtnPayload() {
        return completeBtnPayload;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FileUploadModel that = (FileUploadModel) o;
        return Objects.equals(title, that.title) && Objects.equals(description, that.description)
                && Objects.equals(uploadBtnText, that.uploadBtnText) && Objects.equals(completeBtnText, that.completeBtnText)
                && Objects.equals(completeBtnPayload, that.completeBtnPayload) && Objects.equals(buttonText, that.buttonText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, description, uploadBtnText, completeBtnText, completeBtnPayload, buttonText);
    }

    protected void setTitle(String title) {
        this.title = title;
    }

    protected void setDescription(String description) {
        this.description = description;
    }

    protected void setUploadBtnText(String uploadBtnText) {
        this.uploadBtnText = uploadBtnText;
    }

    protected void setCompleteBtnText(String completeBtnText) {
        this.completeBtnText = completeBtnText;
    }

    protected void setCompleteBtnPayload(String completeBtnPayload) {
        this.completeBtnPayload = completeBtnPayload;
    }
}
