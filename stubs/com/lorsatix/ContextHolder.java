// Stand-in for the Play in-app review library's review manager (no registry here serves the
// library): it holds the connection to the review service, or none where the store is missing.
package com.lorsatix;

final class ContextHolder {
    ServiceBinder serviceBinder;
}
