/*
 * Builds and writes the body of an analytics upload sent as a POST request whose content is a
 * raw-deflated frame. writeContent groups the pending entries and calls buildEvents, buildHeader
 * and buildEnvelope, each of which builds a FlatBuffer. It then appends the per-batch event blobs
 * after them. buildEvents creates a fresh AES key and random IV and initialises the shared Cipher,
 * which buildEnvelope then uses, so buildEvents must run first; buildHeader fills the report field
 * that buildEnvelope reads. The AES key travels inside the events buffer, wrapped by
 * AppInfo.rsaEncrypt and Base64-encoded.
 */
package analytics.payload;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;

import androidx.core.os.LocaleListCompat;

import app.device.info.AppInfo;
import app.net.request.BytePacket;
import app.net.request.PostBodyRequest;
import app.prefs2.KeyValueStore;
import app.ads.id.OperatorUtils;
import app.ads.id.XorOutputStream;
import okio.BufferedSink;
import okhttp3.Request;

import com.google.flatbuffers.FlatBufferBuilder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("deprecation")
public class ReportRequest extends PostBodyRequest {
    /**
     * One generator shared by all requests, used only to fill the IV.
     */
    public final static SecureRandom random = new SecureRandom();
    public final String url;
    public final GroupedEntries content;
    /**
     * Set by buildHeader and read by buildEnvelope; null until buildHeader has run.
     */
    public Report report;

    public ReportRequest(String url, GroupedEntries entries) {
        this.url = url;
        this.content = entries;
    }

    /**
     * FlatBufferBuilder fills its buffer from the end toward the start, so finished data begins at
     * the buffer's position and is offset() bytes long; this copies exactly that slice, e.g.
     * capacity 1024 with 200 bytes used gives position 824 and a 200-byte result.
     */
    public static byte[] toByteArray(FlatBufferBuilder builder) {
        ByteBuffer byteBuffer = builder.dataBuffer();

        byte[] bytes = byteBuffer.array();

        int position = byteBuffer.position();
        int size = builder.offset();

        byte[] backingArray = new byte[size];
        System.arraycopy(bytes, position, backingArray, 0, size);
        return backingArray;
    }

    public final byte[] buildHeader() {

        Context context = AppInfo.application;
        // The first entry of the default locale list in its toString form, e.g. "en_US".
        String locale = LocaleListCompat.getDefault().get(0).toString();

        long start = System.currentTimeMillis();

        Calendar cal = Calendar.getInstance();
        // Offset from UTC in whole minutes, e.g. UTC+5:30 gives 19800000 / 1000 / 60 = 330, which
        // fits the short field.
        int offset = cal.getTimeZone().getOffset(cal.getTimeInMillis()) / 1000 / 60;

        String osVersion = Build.VERSION.RELEASE;
        String countryCode = "";
        short timezoneOffset = (short) offset;
        // Device fields not measured here get -1 or false, and the DeviceInfo constructor leaves
        // carrier, model and osVersion null.
        Report.DeviceInfo deviceInfo = new Report.DeviceInfo(false, (byte) -1, (byte) -1, locale, countryCode, timezoneOffset, -1, -1, false, false);

        String appId = AppInfo.getFallbackId();
        String appKey = AppInfo.getOrEmptyId();

        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        // A failed package lookup leaves packageInfo null, and then appInfo stays null.
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (Exception ex) {
            // ignored
        }

        Report.AppInfo appInfo = null;
        if (packageInfo != null) {
            String versionName = AppInfo.getVersionName();
            String installer = packageManager.getInstallerPackageName(packageName);

            List<String> Tags = KeyValueStore.createList();
            // The version name goes into the channel slot; flags are 0, and buildId, buildType and
            // buildTag are empty strings.
            appInfo = new Report.AppInfo(appId, appKey, AppInfo.loadVersionCode(context), versionName, installer, packageInfo.firstInstallTime, packageInfo.lastUpdateTime, (short) 0, Tags, "", "", "");
        }

        Report.ConfigInfo configInfo = new Report.ConfigInfo(false, false, -1);
        report = new Report(deviceInfo, appInfo, configInfo);


        FlatBufferBuilder builder = new FlatBufferBuilder();

        Report report = this.report;
        Report.AppInfo app = report.app;
        Report.DeviceInfo device = report.device;
        int sdk_version = Build.VERSION.SDK_INT;
        // All strings are created before startTable because no other object may be built while a
        // FlatBuffer table is open; null strings give offset 0 and their field is left out.
        int packagename = addStringOffset(builder, AppInfo.application.getPackageName());
        int channel = addStringOffset(builder, app.channel);
        int version_code = app.versionCode;
        int app_key = addStringOffset(builder, app.appKey);
        int carrier1 = addStringOffset(builder, device.carrier);
        int app_id = addStringOffset(builder, app.appId);
        int build_tag = addStringOffset(builder, app.buildTag);
        // Header table with 8 slots: 0 SDK level, 1 package name, 2 channel, 3 version code, 4 app
        // key, 5 carrier, 6 app id, 7 build tag; values equal to the default 0 are not written.
        builder.startTable(8);
        builder.addOffset(7, build_tag, 0);
        builder.addOffset(6, app_id, 0);
        builder.addOffset(5, carrier1, 0);
        builder.addOffset(4, app_key, 0);
        builder.addInt(3, version_code, 0);
        builder.addOffset(2, channel, 0);
        builder.addOffset(1, packagename, 0);
        builder.addInt(0, sdk_version, 0);
        builder.finish(builder.endTable());
        byte[] header = toByteArray(builder);

        return header;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void writeContent(BufferedSink outputWriter) throws IOException {
        byte[] data = null;

        // nowrap=true makes the Deflater emit raw deflate data without a zlib header or checksum,
        // at the highest compression level.
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION, true);
        DeflaterOutputStream gzip = new DeflaterOutputStream(outputWriter.outputStream(), deflater);
        DataOutputStream output = new DataOutputStream(gzip);
        // The plain body is first gathered in memory so its length and CRC32 can be written ahead
        // of it.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
        try {
            // Each group becomes one batch; buildEvents casts every element to EventBatch.
            List<AbstractBase> eventLogSplits = this.content.groupByKey();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            int categorySize = eventLogSplits.size();

            // Filled by buildEvents with one encoded blob per batch, in list order.
            byte[][] eventsData = new byte[categorySize][];

            // Body layout: length-prefixed events buffer, length-prefixed header, length-prefixed
            // envelope, then the batch blobs back to back; each batch descriptor in the events
            // buffer holds its blob's offset and length within that tail.
            byte[] eventsBytes = this.buildEvents(cipher, categorySize, eventLogSplits, eventsData);
            dataOutputStream.writeInt(eventsBytes.length);
            dataOutputStream.write(eventsBytes);

            byte[] headers = this.buildHeader();
            dataOutputStream.writeInt(headers.length);
            dataOutputStream.write(headers);

            // Must follow buildEvents, which initialised the cipher, and buildHeader, which set
            // report.
            byte[] envelop = this.buildEnvelope(cipher);
            dataOutputStream.writeInt(envelop.length);
            dataOutputStream.write(envelop);

            for (int i = 0; i < categorySize; i++) {
                dataOutputStream.write(eventsData[i]);
            }

            data = outputStream.toByteArray();
        } catch (Exception e) {
            // Any failure while building replaces the whole body with zero bytes; the frame below
            // is still written, with length 0.
            data = new byte[0];
        }

        if (data != null) {
            CRC32 crc32 = new CRC32();
            crc32.update(data);
            // CRC32 gives an unsigned 32-bit value; the cast keeps its low 32 bits, so writeInt
            // still writes the same four bytes.
            int bodyCrc = (int) crc32.getValue();

            // Frame written through the compressor: byte 8, byte 0, body length, body CRC32, CRC32
            // of the package name's bytes, version code, byte 1, label, priority, then the body.
            output.writeByte(8);
            output.writeByte(0);
            output.writeInt(data.length);
            output.writeInt(bodyCrc);
            // Resetting lets the same CRC32 object checksum the package name next.
            crc32.reset();

            crc32.update(AppInfo.application.getPackageName().getBytes());
            output.writeInt((int) crc32.getValue());
            int versionCode = AppInfo.loadVersionCode(AppInfo.application);
            output.writeInt(versionCode);
            output.writeByte(1);

            String label = this.content.label;
            if (label == null) {
                label = "";
            }

            // writeBytes writes only the low byte of each char and no length or terminator, so a
            // null label adds nothing.
            output.writeBytes(label);
            output.writeInt(this.content.priority);
            output.write(data);
            output.flush();
            // finish writes the remaining compressed data without closing the sink; end then frees
            // the Deflater's native memory.
            gzip.finish();
            deflater.end();
            outputWriter.flush();
        }
    }

    /**
     * Fills eventsBytes with one blob per batch and returns a FlatBuffer whose root holds the key
     * envelope at field 0 and the vector of batch descriptors at field 1.
     */
    public final byte[] buildEvents(Cipher cipher, int categorySize, List<AbstractBase> eventLogSplits, byte[][] eventsBytes) {
        // A new key is made on each call, so each request is encrypted under its own key.
        byte[] key = AppInfo.generateAesKey();
        byte[] iv = null;
        IvParameterSpec ivParameterSpec = null;
        try {
            // The IV is one cipher block (16 bytes for AES) of random bytes; if init throws, the
            // exception is dropped, and buildEnvelope's doFinal then fails and returns an empty
            // array.
            iv = new byte[cipher.getBlockSize()];
            this.random.nextBytes(iv);
            ivParameterSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), ivParameterSpec);
        } catch (Exception e) {

        }

        FlatBufferBuilder builder = new FlatBufferBuilder();
        // Offsets of the per-batch descriptor tables, later gathered into one vector.
        int[] index = new int[categorySize];
        // Running start of the next blob within the tail that follows the body's three buffers.
        int offset = 0;
        int counter = 0;
        for (AbstractBase abstractBase : eventLogSplits) {
            EventBatch eventBatch = (EventBatch) abstractBase;
            String eventName = eventBatch.name;

            FlatBufferBuilder eventsBuilder = new FlatBufferBuilder();

            byte[] bytes = null;
            List<EventRecord> events = eventBatch.events;
            if (events != null) {
                int size = events.size();
                int[] array1 = new int[size];
                for (int i = 0; i < size; i++) {
                    EventRecord eventRecord = eventBatch.events.get(i);
                    int index1 = eventRecord.index;
                    long timestamp = eventRecord.timestamp;
                    byte type = (byte) eventRecord.type;

                    // Each event's strings are created before its table is opened; the index is
                    // stored as a decimal string.
                    int name = eventsBuilder.createString(eventRecord.name);
                    int s = eventsBuilder.createString(String.valueOf(index1));
                    int property = eventsBuilder.createString("");
                    int count = eventRecord.count;
                    int label = eventsBuilder.createString(eventRecord.label);
                    int value = eventsBuilder.createString(eventRecord.value);
                    int source = eventsBuilder.createString(eventRecord.source);
                    int stat = eventsBuilder.createString("4");
                    // Event table with 11 slots: 0 index string, 1 name, 2 timestamp, 3 type, 4
                    // always 0, 5 empty string, 6 count, 7 label, 8 value, 9 source, 10 the
                    // constant string "4".
                    eventsBuilder.startTable(11);
                    eventsBuilder.addLong(2, timestamp, 0L);
                    eventsBuilder.addOffset(10, stat, 0);
                    eventsBuilder.addOffset(9, source, 0);
                    eventsBuilder.addOffset(8, value, 0);
                    eventsBuilder.addOffset(7, label, 0);
                    eventsBuilder.addInt(6, count, 0);
                    eventsBuilder.addOffset(5, property, 0);
                    eventsBuilder.addInt(4, 0, 0);
                    eventsBuilder.addOffset(1, name, 0);
                    eventsBuilder.addOffset(0, s, 0);
                    eventsBuilder.addByte(3, type, 0);
                    array1[i] = eventsBuilder.endTable();
                }
                // FlatBuffers builds vectors from back to front, so adding the offsets in reverse
                // keeps the events in list order.
                eventsBuilder.startVector(4, array1.length, 4);
                for (int i = array1.length - 1; i >= 0; i--) {
                    eventsBuilder.addOffset(array1[i]);
                }

                int events1 = eventsBuilder.endVector();

                eventsBuilder.startTable(1);
                eventsBuilder.addOffset(0, events1, 0);
                eventsBuilder.finish(eventsBuilder.endTable());
            }
            // When events is null nothing was added, so offset() is 0 and the blob is empty.
            ByteBuffer byteBuffer = eventsBuilder.dataBuffer();

            int position = byteBuffer.position();

            byte[] bytes1 = byteBuffer.array();
            int dataSize = eventsBuilder.offset();

            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            // Each byte of the finished batch buffer is written through XorOutputStream with the
            // byte 0x7f, and the result becomes the blob.
            XorOutputStream xorOutputStream = new XorOutputStream(bo, (byte) 0x7f);
            try {
                xorOutputStream.write(bytes1, position, dataSize);
                xorOutputStream.flush();
                bytes = bo.toByteArray();
            } catch (IOException e) {
                // bytes stays null; the stream is closed below
            } finally {
                try {
                    xorOutputStream.close();
                } catch (IOException ignored) {
                }
            }

            // Keeps bytes non-null for the length and offset uses below.
            if ((bytes == null || bytes.length == 0) && bytes == null) {
                bytes = new byte[0];
            }

            int eventOffset = addStringOffset(builder, eventName);
            int length = bytes.length;
            // Batch descriptor with 4 slots: 0 batch name, 1 blob offset, 2 blob length, 3 always
            // false; e.g. blobs of 120 and 80 bytes get offsets 0 and 120.
            builder.startTable(4);
            builder.addInt(2, length, 0);
            builder.addInt(1, offset, 0);
            builder.addOffset(0, eventOffset, 0);
            builder.addBoolean(3, false, false);
            int eventTable = builder.endTable();
            index[counter++] = eventTable;
            offset += bytes.length;
            eventsBytes[counter - 1] = bytes;
        }

        BytePacket payload = EmptyPayload.EMPTY_PAYLOAD;

        // The AES key is passed with EmptyPayload.EMPTY_PAYLOAD's data to AppInfo.rsaEncrypt, and
        // the result is Base64-encoded without padding or line breaks.
        String aesKey = Base64.encodeToString(AppInfo.rsaEncrypt(payload.data, key), Base64.NO_PADDING | Base64.NO_WRAP);

        String base64iv = Base64.encodeToString(iv, Base64.NO_PADDING | Base64.NO_WRAP);
        int aesKeyOffset = addStringOffset(builder, aesKey);

        byte type = payload.type;
        int ivVector = addStringOffset(builder, base64iv);
        // Envelope table with 5 slots: 0 and 1 fixed at 1, 2 wrapped key, 3 the payload's type, 4
        // IV.
        builder.startTable(5);
        builder.addOffset(4, ivVector, 0);
        builder.addOffset(2, aesKeyOffset, 0);
        builder.addByte(3, type, 0);
        builder.addByte(1, (byte) 1, 0);
        builder.addByte(0, (byte) 1, 0);
        int envelopeTable = builder.endTable();

        // Reverse order again, so the descriptors keep the batch order.
        builder.startVector(4, index.length, 4);
        for (int i1 = index.length - 1; i1 >= 0; i1--) {
            builder.addOffset(index[i1]);
        }
        int eventsOffset = builder.endVector();

        builder.startTable(2);
        builder.addOffset(1, eventsOffset, 0);
        builder.addOffset(0, envelopeTable, 0);
        builder.finish(builder.endTable());

        byte[] events = toByteArray(builder);
        return events;
    }

    /**
     * Returns 0 for null, and addOffset skips a value equal to its default 0, so null strings
     * become absent fields.
     */
    public static int addStringOffset(FlatBufferBuilder builder, String input) {
        int offset = 0;
        if (input != null) {
            offset = builder.createString(input);
        }
        return offset;
    }

    @Override
    public void applyTo(Request.Builder request) {
        // This object itself is passed as the request body.
        request.method("POST", this);
        request.header("Content-Encoding", "gzip");
    }

    /**
     * Joins a device table, an app table, a config table and a Base64 string of the AES-encrypted
     * operator table under one root table; it needs report set by buildHeader and the cipher
     * initialised by buildEvents.
     */
    public final byte[] buildEnvelope(Cipher cipher) {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        Report.DeviceInfo device = this.report.device;
        int model = addStringOffset(builder, device.model);
        boolean rooted = device.rooted;
        byte platform = device.platform;
        byte osType = device.osType;
        int osVersion = addStringOffset(builder, device.osVersion);
        int locale = addStringOffset(builder, device.locale);
        int countryCode = addStringOffset(builder, device.countryCode);
        long createdAt = System.currentTimeMillis();
        short timezoneOffset = device.timezoneOffset;
        int width = device.width;
        int height = device.height;
        String osVersion1 = Build.VERSION.RELEASE;
        int releaseVersion = addStringOffset(builder, osVersion1);
        boolean isTablet = device.isTablet;
        boolean isEmulator = device.isEmulator;
        // Device table with 17 slots; slots 14, 15 and 16 get 0, their default, so they stay
        // absent; slot 7 holds the current time in milliseconds and slot 11 the OS release string.
        builder.startTable(17);
        builder.addLong(15, 0L, 0L);
        builder.addLong(14, 0L, 0L);
        builder.addLong(7, createdAt, 0L);
        builder.addInt(16, 0, 0);
        builder.addOffset(11, releaseVersion, 0);
        builder.addInt(10, height, 0);
        builder.addInt(9, width, 0);
        builder.addOffset(6, countryCode, 0);
        builder.addOffset(5, locale, 0);
        builder.addOffset(4, osVersion, 0);
        builder.addOffset(0, model, 0);
        builder.addShort(8, timezoneOffset, 0);
        builder.addBoolean(13, isEmulator, false);
        builder.addBoolean(12, isTablet, false);
        builder.addByte(3, osType, 0);
        builder.addByte(2, platform, 0);
        builder.addBoolean(1, rooted, false);
        int deviceInfo = builder.endTable();

        Report.AppInfo app = this.report.app;
        List<String> tags = app.tags;
        int tagsVector = 0;
        if (tags != null) {
            int size = tags.size();
            int[] array = new int[size];
            for (int i = 0; i < size; i++) {
                array[i] = addStringOffset(builder, tags.get(i));
            }
            builder.startVector(4, array.length, 4);
            for (int i = array.length - 1; i >= 0; i--) {
                builder.addOffset(array[i]);
            }
            tagsVector = builder.endVector();
        }

        // Module name for slot 0 of the app table; extra is always null and so left out.
        int module = addStringOffset(builder, "oclAnalytics");
        int extra = addStringOffset(builder, app.extra);
        int installer = addStringOffset(builder, app.installer);
        long firstInstalledAt = app.firstInstallTime;
        long lastUpdatedAt = app.lastUpdateTime;
        short flavor = app.flags;
        int buildId = addStringOffset(builder, app.buildId);
        int buildType = addStringOffset(builder, app.buildType);
        // App table with 9 slots: 0 module name, 1 extra, 2 installer, 3 first install time, 4
        // last update time, 5 flags, 6 tags, 7 build id, 8 build type.
        builder.startTable(9);
        builder.addLong(4, lastUpdatedAt, 0L);
        builder.addLong(3, firstInstalledAt, 0L);
        builder.addOffset(8, buildType, 0);
        builder.addOffset(7, buildId, 0);
        builder.addOffset(6, tagsVector, 0);
        builder.addOffset(2, installer, 0);
        builder.addOffset(1, extra, 0);
        builder.addOffset(0, module, 0);
        builder.addShort(5, flavor, 0);
        int app1 = builder.endTable();
        Report.ConfigInfo config = this.report.config;
        boolean enabled = config.enabled;
        boolean verbose = config.verbose;
        int sampling = config.level;
        builder.startTable(5);
        builder.addInt(4, sampling, 0);
        // Offset 0 equals the default, so slots 0 and 3 stay empty.
        builder.addOffset(3, 0, 0);
        builder.addOffset(0, 0, 0);
        builder.addBoolean(2, verbose, false);
        builder.addBoolean(1, enabled, false);
        int type = builder.endTable();

        // A separate builder with initial size 0 that grows as needed; its finished bytes are
        // encrypted as a whole instead of being nested in the outer buffer.
        FlatBufferBuilder oper_fbb = new FlatBufferBuilder(0);
        String carrier = "";
        carrier = OperatorUtils.getNetworkOperator(AppInfo.application);
        String simOperator = "";
        simOperator = OperatorUtils.getSimOperator(AppInfo.application);

        int carrierOffset = addStringOffset(oper_fbb, carrier);
        int simOperatorOffset = addStringOffset(oper_fbb, simOperator);
        oper_fbb.startTable(4);
        oper_fbb.addOffset(3, simOperatorOffset, 0);
        oper_fbb.addOffset(2, carrierOffset, 0);
        oper_fbb.addOffset(1, 0, 0);
        oper_fbb.addOffset(0, 0, 0);
        oper_fbb.finish(oper_fbb.endTable());

        ByteBuffer byteBuffer = oper_fbb.dataBuffer();
        byte[] bytes = byteBuffer.array();
        int position = byteBuffer.position();

        int length = oper_fbb.offset();

        byte[] body = new byte[length];
        System.arraycopy(bytes, position, body, 0, length);

        try {
            // doFinal uses the key and IV set in buildEvents and PKCS5-pads to a multiple of 16
            // bytes, e.g. a 50-byte table yields 64 bytes; any failure here gives an empty
            // envelope.
            int i = addStringOffset(builder, Base64.encodeToString(cipher.doFinal(body), Base64.NO_WRAP | Base64.NO_PADDING));
            // Root slots: 0 device, 1 app, 2 config, 3 encrypted operator string.
            builder.startTable(4);
            builder.addOffset(3, i, 0);
            builder.addOffset(2, type, 0);
            builder.addOffset(1, app1, 0);
            builder.addOffset(0, deviceInfo, 0);
            builder.finish(builder.endTable());
            return toByteArray(builder);
        } catch (Exception e) {

        }

        return new byte[0];
    }
}
