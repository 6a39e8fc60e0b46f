/*
 * Holds one detected threat as a name, type, id and extra info, and gives equality, hashing and a
 * text form over them. Instances come from the constructors or from fromJson, which reads the
 * entry for one package out of the shared SdkState.deviceInfo object. A static initializer fills
 * decodeMap with six decoded key/value pairs once, at class load, and lookup serves them. All
 * fixed text is built at run time by decode from the class's byte table, including the JSON field
 * names, the separators and the default extra info.
 */
package com.caldefen.android;

import com.caldefen.android.internal.vguard.engine.BasicThreatInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ThreatInfo2 {

    private static final byte[] encodedStrings = {};

    /**
     * Combined with constants to form decode arguments; for example mask & 0x6a is 0x28, which is
     * 40.
     */
    private static int mask = 0xbd;

    /**
     * Raw map written only by the static block below and read only by lookup, so after class
     * loading it works as a fixed table; a repeated key would replace the earlier value.
     */
    private static final HashMap decodeMap;
    static {
        decodeMap = new HashMap();
        String dec1 = decode(1 + encodedStrings[12], encodedStrings[67], (mask & 0x6a) );
        String dec2 = decode(-encodedStrings[135], encodedStrings[14], (73) );
        decodeMap.put(dec1, dec2);
        dec1 = decode(106, (encodedStrings[67]), -(encodedStrings[13]) );
        dec2 = decode(147, (mask & 0x5a), (73) );
        decodeMap.put(dec1, dec2);
        dec1 = decode(mask + 2, (encodedStrings[67]), -1 + encodedStrings[2] );
        dec2 = decode(103, -encodedStrings[15], (mask & 0x7a) );
        decodeMap.put(dec1, dec2);
        dec1 = decode(-encodedStrings[15], (encodedStrings[67]), encodedStrings[2] );
        dec2 = decode(encodedStrings[38], -encodedStrings[37], (73) );
        decodeMap.put(dec1, dec2);
        dec1 = decode(encodedStrings[138], (encodedStrings[67] ), (mask & 0x6e));
        dec2 = decode((mask & 0x3e7), -encodedStrings[32], (67) );
        decodeMap.put(dec1, dec2);
        dec1 = decode(109, (encodedStrings[67]), encodedStrings[67] | 44 );
        dec2 = decode((mask & 0x5a), (encodedStrings[10]), encodedStrings[10] | 64  );
        decodeMap.put(dec1, dec2);

    }

    // Decodes a string from the encoded table.
    private static String decode(int index, int length, int adjustor) {
        // Emits length + 3 bytes from offset adjustor + 9. Each byte is the current offset, and
        // the offset then drops by the next table byte. Because of the pre-increment, reading
        // starts at 195 - index. String(byte[], int hibyte) with hibyte 0 maps each byte to the
        // char of the same unsigned value, and interning makes equal results share one instance.
        byte[] key = encodedStrings;
        byte[] value = new byte[length + 3];
        int offset = adjustor + 9;
        int position = 194 - index;
        for (int i = 0; ; i++) {
            value[i] = (byte) offset;
            if (i == value.length - 1) {
                return new String(value, 0).intern();
            }
            offset -= key[++position];
        }
    }

    /**
     * Public and mutable, but equals and hashCode read name, type and id, so changing those after
     * the object is stored in a hash set or map breaks lookups.
     */
    public String threatName;
    public String threatType;
    public String extraInfo;
    public String threatId;

    /**
     * Each argument is interned, so a null name, type or id throws NullPointerException; extraInfo
     * gets a decoded default text.
     */
    public ThreatInfo2(String threatName,String threatType,String threatId){
        this.threatName=threatName.intern();
        this.threatType=threatType.intern();
        this.threatId=threatId.intern();
        this.extraInfo = decode(55, (encodedStrings[5]), (encodedStrings[53]));
    }

    /**
     * Same as the three-argument form, except extraInfo comes from the caller and, being interned,
     * must also be non-null.
     */
    public ThreatInfo2(String threatName,String threatType,String threatId,String extraInfo){
        this.threatName=threatName.intern();
        this.threatType=threatType.intern();
        this.threatId=threatId.intern();
        this.extraInfo=extraInfo.intern();
    }




    /**
     * Returns null when the package name is null or SdkState.deviceInfo is unset, and also when
     * JSONException is thrown because the package entry or one of its three string fields is
     * missing. The third field becomes threatId, and extraInfo keeps the constructor's default.
     */
    public static ThreatInfo2 fromJson(String aPackageName) {
        if(aPackageName!=null && SdkState.deviceInfo!=null) {
            try {
                JSONObject lMalwareInfo = SdkState.deviceInfo.getJSONObject(aPackageName);
                String threatName = lMalwareInfo.getString(decode(mask&0x3f0, encodedStrings[35], (encodedStrings[35] | 98) ));
                String threatType = lMalwareInfo.getString(decode(encodedStrings[52], encodedStrings[83], (encodedStrings[83] | 99)));
                String CApackageName = lMalwareInfo.getString(decode(-encodedStrings[92], encodedStrings[83], (encodedStrings[83] | 99)));
                return new ThreatInfo2(threatName,threatType,CApackageName);
            } catch (JSONException e) {
                // Invalid device info yields null; the decoded messages are not used.
                decode(encodedStrings[59], encodedStrings[4], -encodedStrings[74]);
                decode(encodedStrings[59], encodedStrings[4], -encodedStrings[74]);
            }
        }
        return null;
    }


    @Override
    public boolean equals(Object o){
        // instanceof also rejects null. A subclass equals a parent with the same three fields,
        // since extraInfo and subclass fields are not compared.
        if(!(o instanceof ThreatInfo2))return false;
        ThreatInfo2 info = (ThreatInfo2) o;
        if(this == info)return true;
        if(this.threatName.equals(info.threatName)&&
        this.threatType.equals(info.threatType)&&
        this.threatId.equals(info.threatId))return true;
        return false;
    }

    @Override
    public int hashCode(){
       // Sums the hashes of exactly the fields equals compares, so equal objects hash alike; the
       // sum may overflow and wrap without harm.
       return threatName.hashCode()+threatType.hashCode()+threatId.hashCode();
    }

    @Override
    public String toString(){
        // Joins four decoded separators with name, type, id and extra info in that order;
        // concatenation renders a null extraInfo as the text null.
        return (decode((mask)-1,encodedStrings[166], -encodedStrings[74]) +this.threatName+ decode(121, encodedStrings[166], (encodedStrings[5]))+this.threatType+decode(67,encodedStrings[166], (encodedStrings[5]))+this.threatId+decode((encodedStrings[5]),(encodedStrings[14]), (encodedStrings[5]))+this.extraInfo).intern();
    }
    /**
     * Returns null for any key not in decodeMap.
     */
    public static final String lookup(String key){
        return (String)decodeMap.get(key);
    }


    /**
     * Both constructors set extraInfo, so it is null here only if the public field was cleared
     * directly.
     */
    public final BasicThreatInfo toBasicThreatInfo(){
        if(this.extraInfo==null){
            return new BasicThreatInfo(this.threatName,this.threatType,this.threatId);
        }else {
            return new BasicThreatInfo(this.threatName,this.threatType,this.threatId,this.extraInfo);
        }
    }
}
