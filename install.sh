#!/bin/sh
# One-time host setup for what Maven cannot bring: Debian's aapt (v1), the framework-res.apk it compiles
# against (android-framework-res), and python3 for android_res.py (the build step that drives aapt).
# Safe to run again.
set -e
if ! command -v aapt >/dev/null 2>&1 || ! command -v python3 >/dev/null 2>&1 \
   || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update
  $SUDO apt-get install -y aapt android-framework-res python3
fi
