/*
 * Conversion result registered under the type key "INPUT_TYPE". Its create method builds a
 * FileUploadViewItem from the model, button option and callback.
 */
package com.lorsatix;

public class InputTypeFactory extends ConversionResult<FileUploadModel> {

    public InputTypeFactory() {
        super();
        setTypeKey("INPUT_TYPE");
    }

    @Override
    public GroupDataSource create(ActionCallback actionCallback, ButtonOption buttonOption) {
        return new FileUploadViewItem(getModel(), buttonOption, actionCallback);
    }
}
