/*
 * Plugin registered under type "INPUT_DATE" whose createSession returns a DatePickerItem built
 * from that type, the option and the callback.
 */
package com.lorsatix;

public class InputDatePlugin extends ConversionResult<DateInputViewModel>
{
    public InputDatePlugin()
    {
        setType("INPUT_DATE");
    }


    @Override
    public GroupDataSource createSession(ActionCallback cb, ButtonOption musicOption)
    {
        return new DatePickerItem(getType(),musicOption, cb);
    }
}
