package com.lorsatix;

import java.io.IOException;

public interface JsonMessageVisitor {

    void writeRequest(EncryptedKeyset jwke) throws IOException;

    void writeResponse(JsonResponse response) throws IOException;
}
