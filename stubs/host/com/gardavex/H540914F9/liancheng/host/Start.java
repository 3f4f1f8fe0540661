package com.gardavex.H540914F9.liancheng.host;

import com.gardavex.H540914F9.liancheng.backend.Backend;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import java.io.File;

/**
 * The app's start on this machine, where Robolectric is its host (there is no device): starts the
 * backend replacement, then launches the app's launcher activity (StartScreen), which prints what
 * the first screen shows and saves a picture of it.
 * Arguments: port of the backend, path of the PNG to write.
 */
public class Start {

    public static void main(String[] args) throws Exception {
        Backend backend = new Backend(new File("stubs/backend/data"));
        backend.start(Integer.parseInt(args[0]));
        System.setProperty("liancheng.base_url", "http://127.0.0.1:" + backend.port() + "/");
        System.setProperty("start.png", args[1]);
        System.out.println("backend listening on http://127.0.0.1:" + backend.port() + "/");
        Result result = JUnitCore.runClasses(StartScreen.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
