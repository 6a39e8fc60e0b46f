// Stand-in for the Play in-app review library's marker of ServiceConnectionListener's constructor
// (no registry here serves the library); it holds nothing.
package com.lorsatix;

final class ConnectionAccessMarker {
}
