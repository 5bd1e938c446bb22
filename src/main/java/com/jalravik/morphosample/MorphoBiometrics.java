/*
 * Drives a fingerprint sensor through an SDK. bioOn runs an external power script; enumarate and
 * open find the first USB sensor, and open also opens it. connection calls open itself, then
 * captures one finger and returns the template bytes. The device and database objects are static
 * and shared by every instance, and the public fields are the capture settings passed to each
 * capture. On failure the caller gets the bytes of a text message instead of a template, and
 * update, the observer callback passed to capture, does nothing.
 */
package com.jalravik.morphosample;

import android.annotation.SuppressLint;

import com.jalravik.morphosmart.sdk.CallbackMask;
import com.jalravik.morphosmart.sdk.Coder;
import com.jalravik.morphosmart.sdk.DetectionMode;
import com.jalravik.morphosmart.sdk.EnrollmentType;
import com.jalravik.morphosmart.sdk.ErrorCodes;
import com.jalravik.morphosmart.sdk.LatentDetection;
import com.jalravik.morphosmart.sdk.MorphoDatabase;
import com.jalravik.morphosmart.sdk.MorphoDevice;
import com.jalravik.morphosmart.sdk.Template;
import com.jalravik.morphosmart.sdk.TemplateFVPType;
import com.jalravik.morphosmart.sdk.TemplateList;
import com.jalravik.morphosmart.sdk.TemplateType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Observable;
import java.util.Observer;

@SuppressLint("UseValueOf")
public class MorphoBiometrics implements Observer {

	static MorphoDevice morphoDevice = new MorphoDevice();
	static MorphoDatabase morphoDatabase = new MorphoDatabase();	

	public int timeout = 30,
			acquisitionThreshold = 0,
			advancedSecurityLevelsRequired = 0;
			
    public TemplateType templateType = TemplateType.MORPHO_PK_ISO_FMR;
    public TemplateType fingerTemplateFormat = TemplateType.MORPHO_PK_ISO_FMR;
    public TemplateFVPType templateFVPType = TemplateFVPType.MORPHO_NO_PK_FVP;
    public int maxSizeTemplate = 512;
    
    //Define here parameters to call my functions
    public EnrollmentType enrollType = EnrollmentType.ONE_ACQUISITIONS;
    public LatentDetection latentDetection = LatentDetection.LATENT_DETECT_ENABLE;
    public Coder coderChoice = Coder.MORPHO_DEFAULT_CODER;
    /**
     * Detection flags are combined with bitwise OR into one int for capture.
     */
    public int detectModeChoice = DetectionMode.MORPHO_ENROLL_DETECT_MODE.getValue() | DetectionMode.MORPHO_FORCE_FINGER_ON_TOP_DETECT_MODE.getValue();  
	/**
	 * Callback masks are combined with XOR, which gives the same result as OR only when no two
	 * masks share a bit.
	 */
	public int callbackCmd = CallbackMask.MORPHO_CALLBACK_IMAGE_CMD.getValue()^CallbackMask.MORPHO_CALLBACK_COMMAND_CMD.getValue()^CallbackMask.MORPHO_CALLBACK_CODEQUALITY.getValue()^CallbackMask.MORPHO_CALLBACK_DETECTQUALITY.getValue();
	/**
	 * Holds the last result between calls. If a capture succeeds with zero templates, connection
	 * returns the previous value, or null on the first call.
	 */
	public byte[] templateBuffer;
	public String sensorName = "";

	public void bioOn() {
		try {
			String[] cmd = new String[2];
			cmd[0] = "/data/Biometric/Bio-onoff";
			cmd[1] = "1";
			Process process = Runtime.getRuntime().exec(cmd);

			// read output stream
			InputStreamReader edR = new InputStreamReader(
					process.getInputStream());
			BufferedReader ebR = new BufferedReader(edR);
			char[] buffer = new char[5000];
			int count = 0;
			StringBuffer sB = new StringBuffer();
			// The output is read to end of stream before waitFor, so the script cannot block on a
			// full output pipe while this thread waits for it to exit.
			while ((count = ebR.read(buffer)) > 0) {
				sB.append(buffer, 0, count);
			}

			ebR.close();
			process.waitFor();
			// Waits a further two seconds after the script exits before the output is printed.
			Thread.sleep(2000);
			System.out.println(sB.toString());
		}

		catch (IOException e2) {
			e2.printStackTrace();
		} catch (InterruptedException e3) {
			e3.printStackTrace();
		}
	}

	public int open() {
		Integer nbModule = new Integer(0);				
		int ret = morphoDevice.initUsbDevicesNameEnum(nbModule);		
		// Device 0 is opened, with 30 as its second argument, only when enumeration succeeds and
		// reports a count above zero. Otherwise ret keeps the enumeration error or becomes
		// MORPHOERR_NO_DEVICE.
		if(ret == ErrorCodes.MORPHOERR_OK) ret = nbModule.intValue() > 0 ? morphoDevice.openUsbDevice(morphoDevice.getUsbDeviceName(0), 30) : ErrorCodes.MORPHOERR_NO_DEVICE;
		System.out.println("hglghukl:::" + ret);
		return ret;
	}
	
	public String enumarate() {
		Integer nbModule = new Integer(0);		
		int ret = morphoDevice.initUsbDevicesNameEnum(nbModule);
		if(ret == ErrorCodes.MORPHOERR_OK){
			if(nbModule.intValue() > 0){
				sensorName =  morphoDevice.getUsbDeviceName(0);
				System.out.println(sensorName);
			}else {
				System.out.println("The device is not detected, or you have not asked USB permissions, please click the button 'Grant Permission'");							
			}
		}else{			
			System.out.println(ErrorCodes.getError(ret, morphoDevice.getInternalError()));							
		}
		// If no sensor is found, the name from an earlier successful call, or the empty string, is
		// returned.
		return sensorName;
	}
	
	public byte[] connection() {
		// Opens USB device 0 on every call, and captures only once it is open.
		int ret = open();
				
		TemplateList templateList = new TemplateList();
		templateList.setActivateFullImageRetrieving(true);
		int nb = 0;		
		if(ret == ErrorCodes.MORPHOERR_OK) ret = morphoDevice.capture(timeout, acquisitionThreshold, advancedSecurityLevelsRequired, 1, templateType, templateFVPType, maxSizeTemplate, enrollType, latentDetection, coderChoice, detectModeChoice, templateList, callbackCmd, this);
		try {
			// With MORPHO_NO_PK_FP, even a successful capture falls through to the final else and
			// yields the error message.
			if ((ret == ErrorCodes.MORPHOERR_OK) && (templateType != TemplateType.MORPHO_NO_PK_FP)) {
				nb = templateList.getNbTemplate();
				// Each template overwrites the buffer, so the last one wins. A template that
				// throws is skipped, and the buffer keeps the previous value.
				for (int j = 0; j < nb; j++) {
					 try {
						 Template t = templateList.getTemplate(j);
					 	 templateBuffer = t.getData();
					 } catch(Exception e) {
				
					 }
				}
			
			}else if(ret == ErrorCodes.MORPHOERR_TIMEOUT){
					System.out.println("Capture Timed Out" + ret);
					templateBuffer = "Capture Timed Out" .getBytes();
				}else{
					System.out.println("Error in Capturing Finger" + ret);
					templateBuffer = "Error in Capturing Finger" .getBytes();
                }
		} catch(Exception e) {
			e.printStackTrace();
		}
		return templateBuffer;
	}
	
	/**
	 * Capture progress notifications arrive here and are ignored.
	 */
	public void update(Observable observable, Object data) {
	}

}
