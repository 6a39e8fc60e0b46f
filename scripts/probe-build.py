#!/usr/bin/env python3
"""Finds which first-commit sources compile, and rewrites excluded-sources.txt to hold the rest.

Run from the project root after `mvn generate-sources` (R, the AARs' classes) and
`mvn dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -DincludeScope=compile`.
It compiles every source not excluded (or, with --all, every source), drops those with errors
and compiles again until what is left compiles; Kotlin first (kotlinc reads the Java sources),
then javac, as the Maven build does. Pieces named A.N.java stay out: they repeat class A.
"""
import os, re, subprocess, sys, tempfile, glob

SRC = "src/main/java"
EXCLUDED = "excluded-sources.txt"
HEADER = "# First-commit files under src/main/java not yet in the build (Ant patterns; see README)\n"
KOTLINC_CP = os.environ.get("KOTLINC_CP")  # kotlin-compiler-embeddable and its dependencies
PARCELIZE = os.path.expanduser("~/.m2/repository/org/jetbrains/kotlin/kotlin-parcelize-compiler/1.9.24/kotlin-parcelize-compiler-1.9.24.jar")

def all_sources():
    out = []
    for root, _, files in os.walk(SRC):
        for f in files:
            if f.endswith((".java", ".kt")):
                out.append(os.path.relpath(os.path.join(root, f), SRC))
    return sorted(out)

def read_excluded():
    if not os.path.exists(EXCLUDED):
        return set()
    return {l.strip() for l in open(EXCLUDED) if l.strip() and not l.startswith("#")}

def extra_sources():
    out = []
    for d in ("stubs", "target/generated-sources/r"):
        for root, _, files in os.walk(d):
            out += [os.path.join(root, f) for f in files if f.endswith((".java", ".kt"))]
    return out

def classpath():
    return open("target/classpath.txt").read().strip() + os.pathsep + "target/classes"

def error_files(output, prefix):
    bad = set()
    for m in re.finditer(r"^(?:e: (?:file://)?)?(\S+?\.(?:java|kt))(?::\d+|:\(|\s)", output, re.M):
        p = os.path.normpath(m.group(1))
        if p.startswith(prefix):
            bad.add(os.path.relpath(p, prefix))
    return bad

def run_javac(files, kotlin_out):
    with tempfile.TemporaryDirectory() as out:
        argfile = os.path.join(out, "files.txt")
        with open(argfile, "w") as f:
            f.write("\n".join(files))
        cp = classpath() + (os.pathsep + kotlin_out if kotlin_out else "")
        r = subprocess.run(["javac", "-J-Xmx6g", "-J-Xss8m", "-proc:none", "-nowarn", "-Xlint:none",
                            "-XDshould-stop.ifError=FLOW", "-Xmaxerrs", "1000000", "-encoding", "UTF-8",
                            "--release", "17", "-implicit:none", "-d", out, "-cp", cp, "@" + argfile],
                           capture_output=True, text=True)
        return r.returncode, r.stdout + r.stderr

def run_kotlinc(kt_files, java_roots, out):
    args = ["java", "-Xmx5g", "-cp", KOTLINC_CP, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
            "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-Xno-call-assertions", "-Xno-param-assertions", "-nowarn",
            "-Xnullability-annotations=@android.annotation:ignore",
            "-Xplugin=" + PARCELIZE, "-cp", classpath(), "-d", out] + kt_files + java_roots
    r = subprocess.run(args, capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr

def main():
    everything = all_sources()
    excluded = set() if "--all" in sys.argv else read_excluded()
    excluded |= {f for f in everything if re.search(r"\.\d+\.(java|kt)$", f)}
    if not KOTLINC_CP:
        excluded |= {f for f in everything if f.endswith(".kt")}
    extra = extra_sources()
    stage = "target/probe-sources"
    kotlin_out = "target/probe-kotlin"
    for round_ in range(1, 100):
        included = [f for f in everything if f not in excluded]
        kt = [f for f in included if f.endswith(".kt")]
        if kt:
            subprocess.run(["rm", "-rf", stage, kotlin_out])
            for f in included:
                if f.endswith(".java"):
                    os.makedirs(os.path.dirname(os.path.join(stage, f)), exist_ok=True)
                    os.link(os.path.join(SRC, f), os.path.join(stage, f))
            rc, out = run_kotlinc([os.path.join(SRC, f) for f in kt], [stage, "stubs", "target/generated-sources/r"], kotlin_out)
            bad = error_files(out, SRC)
            if rc != 0 and not bad:
                sys.exit("kotlinc failed without naming a file:\n" + out[-3000:])
            if bad:
                print(f"round {round_}: kotlin: {len(bad)} files with errors", flush=True)
                excluded |= bad
                continue
        java = [os.path.join(SRC, f) for f in included if f.endswith(".java")] + extra
        rc, out = run_javac(java, kotlin_out if kt else None)
        bad = error_files(out, SRC)
        print(f"round {round_}: {len(included)} in, javac: {len(bad)} files with errors", flush=True)
        if rc != 0 and not bad:
            sys.exit("javac failed without naming a first-commit file:\n" + out[-3000:])
        if not bad:
            break
        excluded |= bad
    with open(EXCLUDED, "w") as f:
        f.write(HEADER + "".join(x + "\n" for x in sorted(excluded)))
    print(f"{len(everything) - len(excluded)} of {len(everything)} sources in the build, {len(excluded)} out")

main()
