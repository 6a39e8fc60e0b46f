/*
 * Declares access to an HTTP response's code, headers, body, stream and close.
 */
package com.lorsatix;

import java.io.InputStream;

public interface HttpResponseWrapper {
   String getHeader(String name);
   InputStream getInputStream();
   String getBody();
   void close();
   int getResponseCode();
}
