package com.lorsatix;

import java.util.List;

public interface Validator {

    List < Exception > validate(Request2 request);

}
