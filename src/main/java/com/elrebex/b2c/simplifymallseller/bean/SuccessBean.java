/*
 * Response holder for calls judged by their code: code and msg as given, and data kept as text by
 * AnyAsString whatever JSON type it has. isSuccess hands the code to RespCode for the verdict.
 */
package com.elrebex.b2c.simplifymallseller.bean;

import com.elrebex.b2c.simplifymallseller.network.RespCode;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 只关心结果的接口返回 {code, msg, data}；data 不论是什么 JSON 都按文本保存（字符串原样，对象/数组为 JSON 文本）
 */
public class SuccessBean {
    private String code;
    private String msg;
    @JsonAdapter(AnyAsString.class)
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return RespCode.isSuccess(code);
    }

    static class AnyAsString extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            // Writing emits data as a JSON string, so an object read in as text goes back out
            // quoted, not as an object.
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.BOOLEAN) {
                return String.valueOf(in.nextBoolean());
            }
            // nextString returns a number's literal text, so 12.50 stays "12.50" instead of
            // becoming 12.5.
            if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                return in.nextString();
            }
            // Objects and arrays are parsed whole and reprinted compactly: {"a": 1} becomes
            // {"a":1}.
            JsonElement element = JsonParser.parseReader(in);
            return element.toString();
        }
    }
}
