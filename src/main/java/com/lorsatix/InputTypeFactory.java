package com.lorsatix;

public class InputTypeFactory extends ConversionResult<InputTypeModel> {

    public InputTypeFactory() {
        super();
        setTypeKey("INPUT_TYPE");
    }

    @Override
    public GroupDataSource create(ActionCallback actionCallback, ButtonOption buttonOption) {
        return new FileUploadViewItem(getModel(), buttonOption, actionCallback);
    }
}
