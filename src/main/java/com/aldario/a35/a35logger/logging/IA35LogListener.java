/*
 * Files and crumbs arrive in one call, so an implementation can send both together.
 */
package com.aldario.a35.a35logger.logging;

import java.io.File;
import java.util.List;

/**
 * Receives log files and crumbs to send, from A35Log.e with upload set and from the logs screen.
 */
public interface IA35LogListener {

    void sendToServer(List<File> logFiles, List<String> logCrumbs);
}
