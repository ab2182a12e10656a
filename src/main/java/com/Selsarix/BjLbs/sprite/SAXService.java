/*
 * Builds a MyAnimation from an XML raw resource with a SAX parser. AniService stores the bitmaps
 * in a field that the handler's startDocument passes to the new animation. The handler collects
 * Module, Frame with nested Sprite, and Action with nested Sequence elements into lists. On
 * closing Animation it hands the lists over, selects action 0 and loads its first sequence. Parser
 * and IO errors are only printed, and whatever the handler built is returned; that is null if
 * parsing never started.
 */
package com.Selsarix.BjLbs.sprite;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class SAXService {
	public Context context;
	/**
	 * Read by the handler's startDocument, so it must be set before parse; each call overwrites
	 * it.
	 */
	public Bitmap[] bitmap;
	public SAXService(Context context){
		this.context = context;
	}
	public MyAnimation AniService(Bitmap[] img,int xmlId){
		bitmap = img;
		// A new handler per call keeps each animation's lists separate.
		MyAnimationDefaultHandler h = new MyAnimationDefaultHandler();  
        /* 取得SAXParserFactory的实例 */  
        SAXParserFactory factory = SAXParserFactory.newInstance();  
        /* 从factory中取得SAXParser的对象实例 */  
        SAXParser parser;
		try {
			parser = factory.newSAXParser();
			//获取 XMLReader  
	        XMLReader xmlReader = parser.getXMLReader();  
	        //设置ContentHandler为我们自己实现的DefaultHandler  
	        xmlReader.setContentHandler(h);  
	        /* 创建InputSource对象，并取得要解析的XML资源 */  
	        InputStream in = this.context.getResources().openRawResource(xmlId);
	        InputSource is = new InputSource(in);  
	        //开始解析
	        try {
	        	xmlReader.parse(is);
	        } finally {
	        	in.close();
	        }
		}catch (ParserConfigurationException e) {
			e.printStackTrace();
		}catch (SAXException e) {  
			e.printStackTrace();
		}catch(Resources.NotFoundException  e){
			e.printStackTrace(); 
		}catch (IOException e) {  
			e.printStackTrace();
		}  
        
        //返回解析得到的MyAnimation对象  
        return h.getMyAnimation();  
	}
	class MyAnimationDefaultHandler extends DefaultHandler{
		  
        //List集合，用于保存从XML中读取的数据  
        public List<MyModule> myModule = null;
        public List<MyAction> myAction = null;
        public List<Frame> myframe=null;
        public List<MySprite> mySprite=null;
        public MyAction currentMyAction;  
        public MySequence currentMySequence;  
        public Frame currentMyframe;  
        public MySprite currentMySprite;
        public MyAnimation myAnimation;  
        public MyModule currentMyModule;  
        
        //当前访问到的XML元素的标签  
        public String tagName = null;
          
        /* 返回解析得到的动画 */  
        public MyAnimation getMyAnimation() {  
            return this.myAnimation;  
        }

		
		
		@Override
		public void endElement(String uri, String localName, String qName)
				throws SAXException {
            if("Module".equals(localName)){  
            	myModule.add(currentMyModule);  
            	currentMyModule = null;  
            }
            if("Frame".equals(localName)){  
            	myframe.add(currentMyframe);  
            	currentMyframe = null;  
            }else if("Sprite".equals(localName)){
            	// Sprite must be nested inside Frame; otherwise currentMyframe is null here and
            	// this throws.
            	currentMyframe.sprite.add(currentMySprite);
            	currentMySprite = null; 
            }
            // The finished action is appended. currentMyAction still points at it until the next
            // Action starts, and currentMyframe is cleared.
            if("Action".equals(localName)){  
            	myAction.add(currentMyAction);  
            	currentMyframe = null;  
            }else if("Sequence".equals(localName)){
            	// Sequence must be nested inside Action.
            	currentMyAction.mySequence.add(currentMySequence);  
            	currentMySequence = null;    
            }  
            if("Animation".equals(localName)){  
                // Gives the collected lists to the animation.
                this.myAnimation.setMyModules(this.myModule);  
                this.myAnimation.setMyFrame(this.myframe);
                this.myAnimation.setMyAction(this.myAction); 
                // Needs at least one Action with at least one Sequence, or the list lookups throw.
                // updateS then loads the first sequence so paint has one to read.
                this.myAnimation.setAction(0);
                this.myAnimation.updateS();
            }
            tagName = null;  
		}

		@Override
		public void startDocument() throws SAXException {
			// Fresh animation and lists per document, built from the bitmap field set in
			// AniService.
			myAnimation = new MyAnimation(bitmap);  
            myModule = new ArrayList<MyModule>();  
            myframe = new ArrayList<Frame>();
            myAction=new ArrayList<MyAction>();
		}

		@Override
		public void startElement(String uri, String localName, String qName,
				Attributes attr) throws SAXException {
	            //Module  
	            if("Module".equals(localName)){  
	                currentMyModule = new MyModule();  
	                // Every attribute read here is required; a missing one gives null and parseInt
	                // throws NumberFormatException.
	                currentMyModule.setH(Integer.parseInt(attr.getValue("h")));
	                currentMyModule.setImgNum(Integer.parseInt(attr.getValue("image_id")));
	                currentMyModule.setW(Integer.parseInt(attr.getValue("w")));
	                currentMyModule.setX(Integer.parseInt(attr.getValue("x")));
	                currentMyModule.setY(Integer.parseInt(attr.getValue("y")));
	            }
	            //Frame  
	            if("Frame".equals(localName)){  
	                currentMyframe = new Frame();
	                // The sprite list is created here so each Sprite end tag can append to it.
	                currentMyframe.sprite=new ArrayList<MySprite>();
	                currentMyframe.setAb(Integer.parseInt(attr.getValue("ab")));
	                currentMyframe.setAl(Integer.parseInt(attr.getValue("al")));
	                currentMyframe.setAr(Integer.parseInt(attr.getValue("ar")));
	                currentMyframe.setAt(Integer.parseInt(attr.getValue("at")));
	                currentMyframe.setCb(Integer.parseInt(attr.getValue("cb")));
	                currentMyframe.setCl(Integer.parseInt(attr.getValue("cl")));
	                currentMyframe.setCr(Integer.parseInt(attr.getValue("cr")));
	                currentMyframe.setCt(Integer.parseInt(attr.getValue("ct")));
	                currentMyframe.setName(attr.getValue("name"));
	            }else if("Sprite".equals(localName)){  
	                currentMySprite = new MySprite();  
	                // Parsed as doubles; MyAnimation picks a transform only when these equal
	                // exactly 0, 1 or -1.
	                currentMySprite.setM00(Double.parseDouble(attr.getValue("m00")));
	                currentMySprite.setM01(Double.parseDouble(attr.getValue("m01")));
	                currentMySprite.setM02(Double.parseDouble(attr.getValue("m02")));
	                currentMySprite.setM10(Double.parseDouble(attr.getValue("m10")));
	                currentMySprite.setM11(Double.parseDouble(attr.getValue("m11")));
	                currentMySprite.setM12(Double.parseDouble(attr.getValue("m12")));
	                currentMySprite.setModule_id(Integer.parseInt(attr.getValue("module_id")));
	            }  
	            if("Action".equals(localName)){  
	                currentMyAction = new MyAction();  
	                // Each action gets its own sequence list.
	                currentMyAction.mySequence=new ArrayList<MySequence>();;  
	                currentMyAction.setName(attr.getValue("name"));
	            }else if("Sequence".equals(localName)){  
	                currentMySequence = new MySequence();  
	                currentMySequence.setDuration(Integer.parseInt(attr.getValue("duration")));
	                // id indexes myFrame when MyAnimation paints, and duration is how many ticks
	                // update holds this sequence.
	                currentMySequence.setId(Integer.parseInt(attr.getValue("id")));
	            }  
	           
	            tagName = localName;  
			
		}    
        
    }
	
}
