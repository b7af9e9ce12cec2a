/*
 * Tees System.out and System.err through streams that still print everything to the console and
 * add each finished line to history, a list that both streams share.
 */
package com.zendaren.utils;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Logger {

	public static List<String> history	= Collections.synchronizedList(new ArrayList<String>());

	/**
	 * From now on every line printed on System.out and System.err also goes into history.
	 */
	public static void init(){
		System.setOut(record(System.out));
		System.setErr(record(System.err));
	}

	private static PrintStream record(final PrintStream console){
		return new PrintStream(new OutputStream(){
			private ByteArrayOutputStream line	= new ByteArrayOutputStream();

			public synchronized void write(int b){
				console.write(b);
				// A newline closes the line; carriage returns are dropped, so CRLF line ends leave
				// no trailing \r in history.
				if(b == '\n'){
					history.add(line.toString());
					line.reset();
				} else if(b != '\r'){
					line.write(b);
				}
			}

			public void flush(){
				console.flush();
			}
		}, true);
	}

}
