package com.mylhyl.acp;

import java.util.List;

/**
 * Stand-in for Acp's listener (com.mylhyl:acp, not served).
 */
public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
