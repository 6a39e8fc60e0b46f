package com.lorsatix;

public interface ObjectCreator {
    SessionComponent create(SessionConfig2 clientSession);
}
