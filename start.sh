#!/usr/bin/env bash
# Builds the mod and starts the stand-in game's session in run/ (git ignores it); commands on standard input.
set -e
cd "$(dirname "$0")"
mvn -q -DskipTests package
mkdir -p run
cd run
exec java -javaagent:../target/qolmod-1.0.0-loader.jar -cp "../target/classes:$(cat ../target/classpath.txt)" \
	net.minecraft.client.main.Main
