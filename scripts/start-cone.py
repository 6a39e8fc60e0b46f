#!/usr/bin/env python3
"""Shows what keeps the launcher out of the build: compiles SplashActivity (or the root files given) with
-sourcepath src/main/java:stubs against what is built (target/classes), so that javac pulls in, whole,
every source the root needs, and prints the errors with a count per file.
Run from the project root after `mvn compile` and the dependency:build-classpath call that probe-build.py
names. Usage: python3 scripts/start-cone.py [ROOT.java ...]"""
import collections, re, subprocess, sys, tempfile
roots = sys.argv[1:] or ["src/main/java/com/lorsatix/id/dbsdigibank/ui/splash/SplashActivity.java"]
cp = open("target/classpath.txt").read().strip() + ":target/classes"
with tempfile.TemporaryDirectory() as out:
    r = subprocess.run(["javac", "-J-Xmx3g", "-J-Xss8m", "-proc:none", "-nowarn", "-Xlint:none", "-encoding", "UTF-8",
                        "-XDshould-stop.ifError=FLOW", "-Xmaxerrs", "100000", "--release", "17", "-implicit:class",
                        "-d", out, "-cp", cp, "-sourcepath", "src/main/java:stubs:target/generated-sources/r"] + roots,
                       capture_output=True, text=True)
text = r.stdout + r.stderr
print(text)
files = collections.Counter(re.findall(r"^(\S+?\.java):\d+: error", text, re.M))
for f, n in files.most_common():
    print(f"{n:6d} {f}")
print(f"{sum(files.values())} errors in {len(files)} files")
