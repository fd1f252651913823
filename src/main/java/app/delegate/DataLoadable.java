/*
 * Receives a track's UDP datagrams on its port and counts their bytes until it is canceled.
 * cancelLoad sets the flag and closes the socket, which wakes a blocked receive with a
 * SocketException that load then swallows. The timestamp, sequence number and position are only
 * stored here.
 */
package app.delegate;

import loader.Loadable;

import java.io.IOException;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;

// Receives one track's packets on its UDP port until canceled.
public final class DataLoadable implements Loadable {

    public final TrackInfo info;
    public long timestamp;
    public int sequenceNumber;
    public long positionUs;
    public volatile long bytesLoaded;
    private volatile boolean canceled;
    private volatile DatagramSocket socket;

    public DataLoadable(TrackInfo info) {
        this.info = info;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void seekTo(long timeUs, long timestamp) {
        positionUs = timeUs;
        this.timestamp = timestamp;
    }

    @Override
    public void load() throws IOException {
        try (DatagramSocket s = new DatagramSocket(info.port)) {
            socket = s;
            // 65507 bytes is the largest UDP payload, so this one reused buffer fits any datagram.
            DatagramPacket packet = new DatagramPacket(new byte[65507], 65507);
            while (!canceled) {
                s.receive(packet);
                bytesLoaded += packet.getLength();
            }
        } catch (BindException e) {
            // A port that is already taken is rethrown as a plain IOException.
            throw new IOException(e);
        } catch (SocketException e) {
            if (!canceled) {
                throw e;
            }
        }
    }

    @Override
    public void cancelLoad() {
        canceled = true;
        if (socket != null) {
            socket.close();
        }
    }
}
