/*
 * Reads a tile map from a stream and turns it into a scene. The stream is read in a fixed order:
 * image names, a vertex table, floor tiles, building animations, NPC animations, special data and
 * then the map grid. Each grid int packs the floor kind in its low byte, a 1-based building index
 * in the next byte, a 1-based NPC index in the third byte and a 1-based special-data index in the
 * top byte. init builds a DMap, one DCharacter per building or NPC cell, and finally a DCarmack
 * that shares the same element Vector. Elements are inserted at a spot found by binary search on
 * scrPixcury, so drawing in Vector order paints smaller y first. run moves the non-building
 * elements and recentres the view on viewWindowElement, and draw goes through the carmack cache
 * whenever it exists.
 */
package com.Selsarix.BjLbs.scene;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.Selsarix.BjLbs.game.Tool;
import com.Selsarix.BjLbs.rpg.ResManager;

import java.io.DataInputStream;
import java.util.Vector;

/**
 * 地图板块
 */
public class DBoard {
	
	/**
	 * Tile size in pixels, used by the map/screen conversions and by ScreenMove's horizontal
	 * limit.
	 */
	public static final int TILE_WIDTH = 60; 
	public static final int TILE_HEIGHT = 60;
	
	public static final int TILE_HALF_WIDTH = TILE_WIDTH / 2; 
	public static final int TILE_HALF_HEIGHT = TILE_HEIGHT / 2;
	
    public int width=0; //图块宽度
    public int height=0; //图块高度
    /**
     * Vertical pixel step per row, used by ScreenMove's bottom limit and by moveMap's wrap
     * distance; it is a separate field from TILE_HEIGHT.
     */
    public final int  offy=60;
    
    /**
     * This same Vector object is handed to DCarmack, so elements added or removed here are the
     * ones the cache draws.
     */
    public Vector<DCharacter> pvElementPos = new Vector<DCharacter>();//所有元素，包括Character、建筑物等
    /**
     * Filled while the grid is read, with one entry for every cell whose top byte is non-zero.
     */
    public Vector<DData> pvDatas = new Vector<DData>(); //所有特殊数据
    
    public DMap map;//地形
    public DCarmack carmack;//背景缓存
    /**
     * setViewWindowByScreen clamps both offsets to zero or below, and both are cast to int before
     * being passed to the drawing code.
     */
    public float screenX;//当前屏幕左上角(0,0)在绝对坐标系中的坐标X
    public float screenY;//当前屏幕左上角(0,0)在绝对坐标系中的坐标Y
    /**
     * When set, run() recentres the view after this element has run.
     */
    public DCharacter viewWindowElement;//界面跟踪类
    
    /**
     * 切换地图
     * @param input
     */
    @SuppressWarnings("null")
	public DBoard(final DataInputStream input) {
    	// Any read or build failure is thrown on, so no board is made without its map and cache.
    	try{
    		//读取地图资源
    		int bitsize = input.readInt();
    		// Each name is read as UTF and resolved through ResManager in the same order, so image
    		// index i always matches name i.
    		String[] bitsrc = new String[bitsize];
    		for(int i = 0; i < bitsrc.length; i++){
    			bitsrc[i] = input.readUTF();
    		}
    		Bitmap[] im = new Bitmap[bitsrc.length];
    		for(int i = 0; i < im.length; i++){
    			im[i] = ResManager.getRes(bitsrc[i]);
    		}
    		//读取顶点坐标              	
    		int[] size = new int[2];
    		size[0] = input.readShort();
    		size[1] = input.readShort();
    		// Vertex table of size[0] rows by size[1] shorts, read row by row.
    		short[][] nDrawPos = new short[size[0]][size[1]];
    		for (int i = 0; i < size[0]; i++) {
    			for (int j = 0; j < size[1]; j++) {
    				nDrawPos[i][j] = input.readShort();
    			}
    		}
    		
    		// 读取地板图块
    		int  n_mapItem=input.readShort();
    		// Floor tile table, prefixed by its length as a short.
    		short[] mapItem = new short[n_mapItem];
    		for(int i = 0; i < mapItem.length; i++){
    			mapItem[i] = input.readShort();
    		}
    		// 读取建筑物资源位置
            int objItem3=input.readShort();
            // Each building record holds an int property followed by a two-level jagged short
            // array, with every level prefixed by its length as a short.
            short[][][] obj=new short[objItem3][][];
            int[] objProperty = new int[objItem3];
            for(int i = 0; i < objItem3; i++){
 			   objProperty[i] = input.readInt();
 			   int objItem2=input.readShort();
 			   obj[i]=new short[objItem2][];
 			   for(int j = 0; j < objItem2; j++){
 				  int objItem1=input.readShort();
 				  obj[i][j]=new short[objItem1];
 				  for(int k = 0; k < objItem1; k++){
 					  obj[i][j][k]=input.readShort();
 				  }
 			   }
    		}
            // Each building's frames are wrapped as a single state, so they have the same
            // four-level shape as the NPC animations.
            short[][][][] objItem=new short[objItem3][][][];
            for(int i = 0; i < objItem.length; i++){
            	objItem[i] = new short[1][][];
            	objItem[i][0] = obj[i];
            }
    		
    		// 读取角色资源位置   		
            int npcItem4=input.readShort();
            // Each NPC record holds an int property, a UTF name and three nested length-prefixed
            // levels of shorts.
            short[][][][] npcItem=new short[npcItem4][][][];
            int[] npcProperty = new int[npcItem4];
            String[] npcName = new String[npcItem4];
            for(int i = 0; i < npcItem4; i++){
            	npcProperty[i] = input.readInt();
 			    npcName[i] = input.readUTF();
 			    int npcItem3=input.readShort();
 			   	npcItem[i]=new short[npcItem3][][];
 			   	for(int j = 0; j < npcItem3; j++){
 			   		int npcItem2=input.readShort();
 			   		npcItem[i][j]=new short[npcItem2][];
 			   		for(int k = 0; k < npcItem2; k++){
 			   			int npcItem1=input.readShort();
 			   			npcItem[i][j][k]=new short[npcItem1];
 			   			for(int l = 0; l < npcItem1; l++){
 			   				npcItem[i][j][k][l]=input.readShort();
 			   			}
 			   		}
 			   	}
    		}   		
            // 读取特殊数据
            int dataNum = input.readShort();
            // Each type is stored as the low byte of a short and is followed by a UTF text.
            byte[] dataType = new byte[dataNum];
            String[] dataText = new String[dataNum];
            for(int i = 0; i < dataType.length; i++){
            	dataType[i] = (byte) input.readShort();
            	dataText[i] = input.readUTF();
            }           
    		//读取地图数据 
    		int[][] nMapData;
    		size[0] = input.readShort();
    		size[1] = input.readShort();
    		// The grid size is read into the same size array, replacing the vertex sizes already
    		// used above; the grid has rows by columns of ints.
    		nMapData = new int[size[0]][size[1]];
    		for (int i = 0; i < size[0]; i++) {
    			for (int j = 0; j < size[1]; j++) {
    				nMapData[i][j] = input.readInt();
    				// 最高字节为特殊数据编号
    				byte dataIdx = (byte) ((nMapData[i][j] & 0xff000000L) >> 24);
    				if(dataIdx != 0)
    					addData(new DData(j, i, dataType[dataIdx-1]));
    			}
    		}
    		init(im,         //图元
    			 nDrawPos,   //顶点坐标
    			 nMapData,   //地图
    			 mapItem,    //地板图块
    			 objItem,    //建筑物资源
    			 npcItem,    //角色资源
    			 npcName,    //角色名称
    			 npcProperty, //角色属性
    			 objProperty);//建筑物属性
    	}
    	catch(Exception ex){ 
    		// Wraps any checked I/O failure in an unchecked exception.
    		throw new IllegalStateException(ex);
    	}
    }
    /**
     * width comes from the first row, so nMapData needs at least one row.
     */
    private synchronized void init(Bitmap[] images,    			  //图元
   			 short[][] nDrawPos,    			  //顶点坐标
		     int[][] nMapData,      			  //地图
		     short[] mapItem,      			  //地板图块
		     short[][][][] objItem,     	  //建筑物资源位置 
    		 short[][][][]  npcItem,
    		 String[] npcName,
    		 int[] npcProperty,
    		 int[] objProperty) {   	
         //地图
	     width  = nMapData[0].length;//行列数
         height = nMapData.length;
         //地图默认的地面图片
         map = new DMap(//
        		   width, //列数
        		   height,//行数
        		   mapItem,    //地形图片的标记数组
        		   nDrawPos,  //标记数组对资源的描述信息
        		   images);    //图片的资源
       //地图每个格子
         for (int i = 0; i < height; i++) {//行
        	 for (int j = 0; j < width; j++) {//列
        		 //地图每个格子
        		 byte dType = (byte)(nMapData[i][j] & 0xFF); 
        		 // The low byte is the floor kind, passed to the map as (column, row).
        		 map.setTile(j, i, dType);				 	
        		//建筑物
        		 dType = (byte) ((nMapData[i][j] & 0xFF00L) >> 8);
        		 if(dType != 0){
        			 //初始化建筑物的静止动作Res数组，这里初始化了第一个状态为init动作的数组
        			 //注意这里传入的是顶点，dType-1是数组下标  dType标表号，同时也相当于ID号		 
        			 DCharacter build = new DCharacter("",//角色姓名
        					 						   objItem[dType-1],//动画
        					 						   nDrawPos,//顶点数组
        					 						   images, //图元
        					 						   objProperty[dType-1],
        					 						   (byte)0//建筑物
        					 						   );
        			 // Places the element on layer 0; addElement sets its cell and then inserts it
        			 // in y order.
        			 addElement(build, j, i, 0);//将其放进元素数组
        		 }

                 //人物(NPC)
                 dType =  (byte) ((nMapData[i][j] & 0xFF0000L) >> 16);
                 if(dType != 0){
                	 	//初始化NPC图片，dType-1是数组下标  dType标表号，同时也相当于ID号
        			    DCharacter character = new DCharacter(npcName[dType-1],//
        			    									  npcItem[dType-1],//动画 
        			    									  nDrawPos,//顶点 
        			    									  images,//图元
        			    									  npcProperty[dType-1],
        			    									  (byte)1);//人物
        			    addElement(character, j, i, 0); 
                 }

        	 }
         }  
         // The cache is created after every element has been added and holds the same Vector.
         carmack = new DCarmack(pvElementPos, map);
    }
    /**
     * 添加数据
     */
    private void addData(final DData data){
    	pvDatas.addElement(data);
    }
    /**
     * 获得人物
     */
    public DCharacter getElement(String name){
    	// Linear search that returns the first element whose name equals the argument, or null if
    	// there is none.
    	for (int i = 0; i < pvElementPos.size(); i++) {
			if(pvElementPos.elementAt(i).name.equals(name)){
				return pvElementPos.elementAt(i);
			}
		}
    	return null;
    }
    /**
     * 获得元素
     * return Character 
     */
    public DCharacter getElement(final int mapIdx, final int mapIdy, final int mapIdz) {
        // 返回指定位置的对象
        for (int i = 0; i < pvElementPos.size(); i++) {
            DCharacter element = pvElementPos.elementAt(i);
            // Returns the first element exactly on this column, row and layer, or null if there is
            // none.
            if (element.mapIdcurx == mapIdx && element.mapIdcury == mapIdy && element.mapIdcurz == mapIdz) {
                return element;
            }
        }
        return null;
    }

    /**
     * 添加元素
     */
    public synchronized void addElement(final DCharacter em, final int mapIdx, final int mapIdy, final int mapIdz) {
        // The element is removed before its position changes, so the reinsertion uses its current
        // scrPixcury instead of keeping its old slot.
        removeElement(em);
        em.setPosMapId(mapIdx, mapIdy, mapIdz);
        addElement(em);
    }
    public synchronized void addElement(final DCharacter em) {
        removeElement(em);
        addNewElement(em);
    }
    /**
     * 不执行具体的判断，直接添加
     * @param em 添加元素
     */
    private synchronized void addNewElement(final DCharacter em) {
        // This check stops duplicates; callers in this class have always removed the element just
        // before.
        if (!pvElementPos.contains(em)) {
            pvElementPos.insertElementAt(em,//
                    find(pvElementPos, em));
        }
    }
    /**
     * 移除元素
     * @param em
     */
    public synchronized void removeElement(final DCharacter em) {
        // Vector.removeElement drops the first occurrence and does nothing when the element is
        // absent.
        pvElementPos.removeElement(em);
    }
   
    /**
     * 移动人物
     * @param cht
     * @param dire
     * @return
     */
    public boolean moveCharacter(final DCharacter cht, final byte dire) {    
            // Always returns true; the outcome of the two move calls is not checked.
            cht.move(dire, true); // 人物移动
            cht.move(dire, false); // 屏幕移动
            return true;
    }  
    
    /**
     * 屏幕移动
     * @param x
     * @param y
     * @param dire
     * @return
     */
    public boolean ScreenMove(final int x, final int y,final byte dire) {
        // Direction codes are 0 for up, 2 for down, 1 for left and 3 for right; any other code
        // returns false. For example, with width 20 a rightward move is allowed while x < 20*60-30
        // = 1170.
        if (dire == 0 && y > 0) { 
        	return true;
        } else if (dire == 2 && y < height*offy) {
        	return true;
        } else if (dire == 1 && x > 0) {
        	return true;
        }
        else if (dire == 3 && x < width*TILE_WIDTH-TILE_HALF_WIDTH ) {
        	return true;
        }
        return false;
    }
    /**
     * 判断地图上的数据信息是否能够通过
     * @param mapIdchex
     * @param mapIdchey
     * @return
     */
    public boolean canByData(final int mapIdchex, final int mapIdchey){
    	// Scans the entries from last to first. A type-2 entry blocks its own cell and the cell
    	// one row below it, so data at (4,7) blocks (4,7) and (4,8).
    	int n = pvDatas.size();
    	while(--n>=0){
    		final DData data = pvDatas.elementAt(n);
			if((data.mapIdx == mapIdchex && 
				(data.mapIdy == mapIdchey || data.mapIdy+1 == mapIdchey) &&
				 data.type == 2)){
    			return false;
    		}
    	}
    	return true; 	
    }
    /**
     * 判断移动block是否可以行走
     * @param mapIdchex 列
     * @param mapIdchey 行
     * @return
     */
    public boolean canMove(int mapIdchex, int mapIdchey) {
    	// The element lookup runs before the bounds check, which is harmless because out-of-range
    	// cells just give null; map.canMove is reached only after the bounds tests pass, thanks to
    	// short-circuit &&.
    	DCharacter fincht = this.getElement(mapIdchex, mapIdchey, 0);
        return (mapIdchex >= 0) && (mapIdchex < width) && 
        	   (mapIdchey >= 0) && (mapIdchey < height) && 
        	   (fincht == null || fincht.canThrough) && // 需要判定此点上的人物
               map.canMove(mapIdchex, mapIdchey);
    }
    

    /**
     * 运行所有非建筑物元素
     */
    public synchronized void run() {
    	//长度
        int m = pvElementPos.size();
        
        // Walks from the last element to the first; buildings (elementType 0) are skipped.
        while (--m >= 0) {
            //当前人物
            DCharacter elm = pvElementPos.elementAt(m);
            //不是建筑物
            //移动
            if (elm.elementType != 0) {
                elm.run(false);
                if (viewWindowElement == elm) {
                    // Recentres after this element has run, so the view follows its new pixel
                    // position.
                    setViewWindowByScreen(viewWindowElement.scrPixcurx, viewWindowElement.scrPixcury);
                }
            }        
        }
    }
    /**
     * 移动地图，纵向超出时回绕
     */
    public void moveMap(final float x, final float y){
    	// x replaces the old value while y accumulates. Once screenY goes above zero it jumps back
    	// by the full map height. carmack.screenFinY is set to minus that height, so the next draw
    	// sees only a move of y. For example, with height 10, the old screenY -5 and y 10, screenY
    	// becomes 10-600 = -590 against screenFinY -600, giving dh = 10.
    	this.screenX = x;
    	this.screenY +=y;
    	
        if(screenY>0){
        	carmack.screenFinY = -(height+0)*offy;
        	screenY = y-(height+0)*offy;
        }     	
    }
    /**
     * 绘制地图
     */
	public void draw(final Canvas canvas,  final Paint paint, final boolean battleout) {
    	// The constructor always creates the cache, so the direct drawing below runs only if the
    	// field is later cleared.
    	if(carmack != null){
    		carmack.draw(canvas, paint, (int)screenX, (int)screenY);  
    		return;
    	}
    	//人物从屏幕坐标X=screenX开始
    	map.draw(canvas, paint, (int)screenX, (int)screenY);    
        // Elements are drawn in Vector order, so ones inserted with a smaller y are painted
        // underneath.
        int i = 0;
        int m = pvElementPos.size();
        while (i < m ) {
        	final DCharacter elm = pvElementPos.elementAt(i);
        	elm.draw(canvas, paint,(int)screenX, (int)screenY);
        	i++;
		}
    }
	/**
	 * 绘制特殊数据
	 * @param canvas
	 * @param paint
	 * @param scrX
	 * @param scrY
	 */
	public void data_draw(Canvas canvas, Paint paint, final int scrX, final int scrY){
		int n = pvDatas.size();
		while(--n >= 0){
			// Draws the entries in reverse order, last added first.
			pvDatas.elementAt(n).draw(canvas, 
									  paint, 
									  scrX,
        							  scrY,
									  true);
		}
	}
    /**
     * 根据屏幕坐标设置显示窗口位置。
     * 
     * @param x
     *            int
     * @param y
     *            int
     */
    public void setViewWindowByScreen(final int x, final int y) {   
    	//横向把目标放在窗口中央，纵向放在窗口底部
        this.screenX = Tool.WIDTH/2 - x;
		this.screenY = Tool.HEIGHT - y;
        if(screenX >= 0) {
        	this.screenX= 0;
        }
        if(screenY >= 0){
        	this.screenY=0;
        }
    }
    public void setViewWindowElement(final DCharacter elm) {
        viewWindowElement = elm;
    }
    /**
     * 在地图上移动一个人物到指定的格子
     * @param cht
     * @param mapIdfinx
     * @param mapIdfiny
     * @param mapIdfinz
     */
    public void tryMoveCharacterTo(final DCharacter cht, final int mapIdfinx, final int mapIdfiny, final int mapIdfinz) {
        // Delegates to the character; the board does no path or passability check here.
        cht.tryMoveTo(mapIdfinx, mapIdfiny, mapIdfinz);
    }
    /**
     * 根据人物点子地图xy 得到以人物点为基准屏幕像素X
     * @param mapIdx
     * @param mapIdy
     * @return
     */
    public static int getXMap2Screen(final int mapIdx,final int mapIdy) {
        // The y argument is ignored. For example, column 3 gives 180 pixels.
        return (mapIdx * TILE_WIDTH);
    }
    /**
     * 根据人物点子地图xy 得到以人物点为基准的屏幕像素Y
     * @param mapIdx
     * @param mapIdy
     * @return
     */
    public static int getYMap2Screen(final int mapIdx, final int mapIdy) {
    	return (mapIdy * TILE_HEIGHT);
    }
    public static int getXScreen2Map(final int x, final int y) {
        // Integer division truncates, so 179 pixels gives column 2 and pixels from -59 to -1 give
        // column 0.
        return x/TILE_WIDTH;
    }
    public static int getYScreen2Map(final int x, final int y) {
        return y /TILE_HEIGHT;
    }
    /**
     * 二分算法确定位置 
     * @param pvElementPos 元素数组
     * @param em 参考元素。看你要添加的元素在谁前面的参考位置
     * @return 插入位置的下标
     */
    private int find(final Vector<DCharacter> pvElementPos, final DCharacter em) {
        // Binary search on scrPixcury. When it finds an equal y, it inserts at that element's
        // index, which may be any of the equal ones. Otherwise it inserts at the first index with
        // a larger y. For example, with ys [10,20,30] and em at 25: the middle index 1 has 20<25,
        // so start becomes 2; index 2 has 30>25, so end becomes 1; it returns 2.
        if (pvElementPos.size() == 0)
            return 0; // 总量为0则插入点为0位置
        // 找出最小的位置，使 em 插入该位置时能保持队列的 Y 坐标顺序(y从上到下由小到大，也就是透视关系，由远近定位)
        int iStart = 0;
        int iEnd = pvElementPos.size() - 1;
        do {
            int iIndex = (iStart + iEnd) / 2;//中间点
            final DCharacter temp = pvElementPos.elementAt(iIndex);//获取中间点上的Character元素
            if (temp.scrPixcury < em.scrPixcury) {      //中间点的Y小于参考点的Y                
                iStart = iIndex + 1;//不能参考中间点，所以从下一点开始找位置
            } else if (temp.scrPixcury > em.scrPixcury) {//中间点Y大于参考点      	
                iEnd = iIndex - 1;//不能参考中间点，所以往前一点找位置
            } else {//如果中间点Y等于参考点Y,那不需要二分了，直接找到了
                return iIndex;//以此点位标准插入元素
            }
        } while (iStart <= iEnd);
        return iStart;//以此点位标准插入元素
    }
  
}
