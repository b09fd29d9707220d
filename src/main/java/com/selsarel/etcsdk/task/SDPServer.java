/*
 * A loopback-only server thread that answers each connection with an SDP text and then closes it.
 * The text is rebuilt for every connection from the format, ports, frame rate and sample rate, so
 * setters called after start apply to the next client.
 */
package com.selsarel.etcsdk.task;

import com.selsarel.etcsdk.util.Dbug;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * SDP 服务: gives the player (tcp://127.0.0.1:port) the session description of the live stream,
 * which RealtimeStream forwards as RTP to the video and audio ports.
 */
public class SDPServer extends Thread {
    private static final String tag = "SDPServer";
    private final int port;
    private final int format; // 1:H264 其他:JPEG
    /**
     * These defaults apply when the setters are never called; the RTP ports stay 0 unless set.
     */
    private int frameRate = 30;
    private int sampleRate = 8000;
    private int rtpVideoPort;
    private int rtpAudioPort;
    /**
     * Held so that stopRunning, on another thread, can close it and unblock accept.
     */
    private volatile ServerSocket serverSocket;
    private volatile boolean isRunning = true;

    public SDPServer(int port, int format) {
        super(tag);
        // A daemon thread, so a server that is never stopped does not keep the process alive.
        setDaemon(true);
        this.port = port;
        this.format = format;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setRtpVideoPort(int rtpVideoPort) {
        this.rtpVideoPort = rtpVideoPort;
    }

    public void setRtpAudioPort(int rtpAudioPort) {
        this.rtpAudioPort = rtpAudioPort;
    }

    private String description() {
        // Format 1 declares dynamic payload 96, mapped to H264 with a 90 kHz clock; any other
        // format uses static payload 26 with no rtpmap. For example, format 1 with video port 6000
        // gives the line m=video 6000 RTP/AVP 96.
        String video = format == 1
                ? "m=video " + rtpVideoPort + " RTP/AVP 96\r\na=rtpmap:96 H264/90000\r\n"
                : "m=video " + rtpVideoPort + " RTP/AVP 26\r\n";
        // Audio is always declared as mono 16-bit linear PCM at sampleRate, giving L16/8000/1 with
        // the default.
        return "v=0\r\no=- 0 0 IN IP4 127.0.0.1\r\ns=live\r\nc=IN IP4 127.0.0.1\r\nt=0 0\r\n"
                + video + "a=framerate:" + frameRate + "\r\n"
                + "m=audio " + rtpAudioPort + " RTP/AVP 97\r\na=rtpmap:97 L16/" + sampleRate + "/1\r\n";
    }

    @Override
    public void run() {
        // A backlog of 1 on the loopback address: only local clients can connect, and they are
        // served one after another.
        try (ServerSocket server = new ServerSocket(port, 1, InetAddress.getLoopbackAddress())) {
            serverSocket = server;
            while (isRunning) {
                try (Socket socket = server.accept(); OutputStream out = socket.getOutputStream()) {
                    out.write(description().getBytes(StandardCharsets.US_ASCII));
                }
            }
        } catch (IOException e) {
            // Closing the socket in stopRunning makes accept throw; isRunning is already false
            // then, so that expected exit is not logged.
            if (isRunning) {
                Dbug.e(tag, "SDP server stopped: " + e.getMessage());
            }
        }
    }

    public void stopRunning() {
        isRunning = false;
        ServerSocket server = serverSocket;
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
            }
        }
    }
}
