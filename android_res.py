#!/usr/bin/env python3
"""Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).

run in the module directory (exec-maven-plugin workingDirectory = ${project.basedir})
in : AndroidManifest.xml, res/, assets/ of the module (at the module root)
     target/aars.txt  AAR files resolved by Maven, in dependency order (dependency:build-classpath,
                      includeTypes=aar); argv[1] = extra module packages, colon separated
out: target/aar/<name>/            unpacked AARs
     target/classes/               classes.jar (+ libs/*.jar) of every AAR, so kotlinc, javac and
                                   surefire see them without classpath tricks
     target/generated-sources/r/   R.java for the app package and the module packages (aapt, all ids),
                                   R2.java next to each of those R (same ids, for ButterKnife-style code),
                                   R.java for each AAR package with only the symbols in its R.txt (as AGP
                                   does; a full copy per package would be ~2 MB of source each)
     target/resources.ap_          compiled resources for Robolectric's binary resources mode
     target/test-classes/com/android/tools/test_config.properties  tells Robolectric where they are
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"   # Debian android-framework-res (API 29)
MANIFEST, RES, ASSETS = "AndroidManifest.xml", "res", "assets"      # at the module root (the working directory)
T = os.path.abspath("target")
GEN, AP = f"{T}/generated-sources/r", f"{T}/resources.ap_"
modules = [p for p in (sys.argv[1:] or [""])[0].split(":") if p]

# aapt v1 rejects a few things newer AGP versions write into AARs: rewrite them to the old spelling
FIXES = {
    "values": [(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>'),          # <id/> shorthand
               (r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"')], # format= on android: attr in a styleable
    "layout": [(r'="@id/', r'="@+id/')],                                                 # forward references to ids
}

def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()

def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)

def package_of(manifest):
    return re.search(r'\bpackage="([^"]+)"', read(manifest)).group(1)

if not shutil.which("aapt") or not os.path.isfile(FRAMEWORK_RES):
    sys.exit("android_res.py: Debian's aapt and android-framework-res are needed - run ./install.sh")

app_package = package_of(MANIFEST)
res_dirs, libs, rewritten = [], [], {}   # libs: (unpacked dir, package); rewritten: AAR -> files changed by FIXES
shutil.rmtree(f"{T}/aar", ignore_errors=True)
for aar in filter(None, read(f"{T}/aars.txt").strip().split(os.pathsep)):
    d = f"{T}/aar/{os.path.basename(aar)[:-4]}"
    zipfile.ZipFile(aar).extractall(d)
    libs.append((d, package_of(f"{d}/AndroidManifest.xml")))
    for jar in glob.glob(f"{d}/classes.jar") + glob.glob(f"{d}/libs/*.jar"):
        with zipfile.ZipFile(jar) as z:
            z.extractall(f"{T}/classes", [n for n in z.namelist() if not n.endswith("module-info.class")])
    for xml in glob.glob(f"{d}/res/*/*.xml"):
        for pattern, repl in FIXES.get(os.path.basename(os.path.dirname(xml)).split("-")[0], []):
            if re.search(pattern, read(xml)):
                write(xml, re.sub(pattern, repl, read(xml)))
                rewritten[os.path.basename(d)] = rewritten.get(os.path.basename(d), 0) + 1
    if os.path.isdir(f"{d}/res"):
        res_dirs.append(f"{d}/res")

old_symbols = read(f"{T}/R.txt") if os.path.isfile(f"{T}/R.txt") else None
shutil.rmtree(GEN, ignore_errors=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-I", FRAMEWORK_RES, "-M", MANIFEST,
       "-J", GEN, "-F", AP, "--output-text-symbols", T]        # writes T/R.txt: every symbol with its id
if modules:
    cmd += ["--extra-packages", ":".join(modules)]
for r in [RES] + res_dirs:                # on duplicates the first -S wins: app, then AARs in dependency order
    cmd += ["-S", r]
if os.path.isdir(ASSETS):
    cmd += ["-A", ASSETS]
os.makedirs(GEN)
subprocess.run(cmd, check=True)
if read(f"{T}/R.txt") != old_symbols:
    # ids changed: javac inlines R constants, and the R classes are compiled in an execution of their own,
    # so drop maven-compiler-plugin's incremental state: all its executions then recompile everything
    shutil.rmtree(f"{T}/maven-status/maven-compiler-plugin", ignore_errors=True)

# R2: the app's and each module package's R under another name (constant ids usable in annotations,
# as ButterKnife's R2)
for pkg in [app_package] + modules:
    r_java = f"{GEN}/{pkg.replace('.', '/')}/R.java"
    write(r_java[:-len("R.java")] + "R2.java", read(r_java).replace("public final class R {", "public final class R2 {", 1))

# library R classes: the symbols each AAR's R.txt lists, with the ids aapt just assigned
ids = {}                                  # (type, name) -> (java type, value)
for line in read(f"{T}/R.txt").splitlines():
    jtype, rtype, name, value = line.split(" ", 3)
    ids[(rtype, name)] = (jtype, value)
symbols = {}                              # package -> {type: {name: None}}
for d, pkg in libs:
    if pkg != app_package and pkg not in modules and os.path.isfile(f"{d}/R.txt"):
        for line in filter(str.strip, read(f"{d}/R.txt").splitlines()):
            _, rtype, name, _ = line.split(" ", 3)
            symbols.setdefault(pkg, {}).setdefault(rtype, {})[name] = None
for pkg, types in symbols.items():
    java = [f"package {pkg};\n\npublic final class R {{"]
    for rtype, names in types.items():
        java.append(f"  public static final class {rtype} {{")
        java += [f"    public static final {ids[rtype, n][0]} {n} = {ids[rtype, n][1]};" for n in names if (rtype, n) in ids]
        java.append("  }")
    write(f"{GEN}/{pkg.replace('.', '/')}/R.java", "\n".join(java) + "\n}\n")

write(f"{T}/test-classes/com/android/tools/test_config.properties",
      f"android_resource_apk={AP}\n"
      f"android_merged_manifest={os.path.abspath(MANIFEST)}\n"
      f"android_merged_assets={os.path.abspath(ASSETS)}\n"
      f"android_custom_package={app_package}\n")
print(f"android_res.py: {len(libs)} AARs ({len(res_dirs)} with res), R for {app_package}, "
      f"{len(modules)} module packages, {len(symbols)} library packages; aapt-v1 rewrites: "
      + (", ".join(f"{k} ({v} files)" for k, v in rewritten.items()) or "none"))
