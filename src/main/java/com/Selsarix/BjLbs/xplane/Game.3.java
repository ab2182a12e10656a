package com.Selsarix.BjLbs.xplane;

public class Game {
	public BjView bj;

 
		//敌机：背景滚动到指定偏移量时，在固定位置生成对应类型的敌机
		public void AddEnemy2(){
	
				// Spawning happens only on a call where offy equals a listed value exactly. If
				// offy steps past a value without landing on it, that group never appears. If this
				// runs twice at the same offy, the group is created twice.
				if(bj.offy==30){
					// Repeating one x at offy 30, 72 and 112 releases a column of three enemies,
					// about 40 offy units apart.
					createEnemy(21,355,-61);
				}else if(bj.offy==72){
					createEnemy(21,355,-61);
				}else if(bj.offy==112){
					createEnemy(21,355,-61);
				}else if(bj.offy==106){
				    createEnemy(21,231,-61);
				}else if(bj.offy==144){
				    createEnemy(21,231,-61);
				}else if(bj.offy==186){
				    createEnemy(21,231,-61);
				}else if(bj.offy==234){
				    createEnemy(21,457,-61);
				}else if(bj.offy==280){
				    createEnemy(21,457,-61);
				}else if(bj.offy==328){
				    createEnemy(21,457,-61);
				}else if(bj.offy==366){
				    createEnemy(21,234,-61);	
				}else if(bj.offy==406){
				    createEnemy(21,234,-61);
				}else if(bj.offy==456){
				    createEnemy(21,234,-61);
				}else if(bj.offy==516){
				    createEnemy(21,461,-61);
				}else if(bj.offy==562){
				    createEnemy(21,461,-61);
				}else if(bj.offy==606){
				    createEnemy(21,461,-61);
				}else if(bj.offy==668){
				    createEnemy(20,224,-79);
				}else if(bj.offy==772){
				    // Two enemies share a single offy value, so they appear side by side in one
				    // call.
				    createEnemy(21,176,-61);
				    createEnemy(21,277,-61);
				}else if(bj.offy==818){
				    createEnemy(20,504,-79);
				}else if(bj.offy==838){
					createEnemy(22,350,-95);
				}else if(bj.offy==928){
					createEnemy(21,457,-61);
					createEnemy(21,560,-61);
				}else if(bj.offy==942){
					createEnemy(23,66,-159);
				}else if(bj.offy==1068){
					createEnemy(21,256,-61);
					createEnemy(21,372,-61);
					createEnemy(21,486,-61);
				}else if(bj.offy==1194){
					createEnemy(20,261,-79);
					createEnemy(20,463,-79);
				}else if(bj.offy==1324){
					createEnemy(23,690,-61);
				}else if(bj.offy==1326){
					createEnemy(21,371,-61);
				}else if(bj.offy==1368){
					createEnemy(21,371,-61);
				}else if(bj.offy==1412){
					createEnemy(21,371,-61);
				}else if(bj.offy==1438){
					createEnemy(21,267,-61);
				}else if(bj.offy==1482){
					createEnemy(21,267,-61);
				}else if(bj.offy==1530){
					createEnemy(21,267,-61);
				}else if(bj.offy==1524){
					createEnemy(22,40,-95);
				}else if(bj.offy==1794){
					createEnemy(22,632,-95);
				}else if(bj.offy==1558){
					createEnemy(21,463,-61);
				}else if(bj.offy==1600){
					createEnemy(21,463,-61);
				}else if(bj.offy==1648){
					createEnemy(21,463,-61);
				}
				
				
				// This is a separate chain rather than a continuation of the one above. Its keys
				// do not overlap the earlier ones, so one call still spawns at most one group.
				if(bj.offy==1942){
					createEnemy(23,221,-159);
				}else if(bj.offy==2086){
					createEnemy(21,370,-61);
				}else if(bj.offy==2134){
					createEnemy(21,425,-61);
			        createEnemy(21,310,-61);
				}else if(bj.offy==2302){
					createEnemy(21,220,-61);
				}else if(bj.offy==2348){
					createEnemy(21,163,-61);
					createEnemy(21,278,-61);
				}else if(bj.offy==2424){
					createEnemy(21,495,-61);
				}else if(bj.offy==2472){
					createEnemy(21,436,-61);
					createEnemy(21,551,-61);
				}else if(bj.offy==2536){
					createEnemy(23,688,-159);
				}else if(bj.offy==2616){
					createEnemy(22,344,-95);
					createEnemy(20,217,-79);
					createEnemy(20,522,-79);
				}else if(bj.offy==2718){
					createEnemy(23,31,-159);
				}else if(bj.offy==2766){
					createEnemy(21,234,-61);	
				}else if(bj.offy==2808){
					createEnemy(21,234,-61);	
				}else if(bj.offy==2850){
					createEnemy(21,234,-61);	
					createEnemy(21,461,-61);	
				}else if(bj.offy==2892){
					createEnemy(21,461,-61);	
				}else if(bj.offy==2934){
					createEnemy(21,461,-61);	
				}else if(bj.offy==3070){
					createEnemy(20,224,-79);
				}else if(bj.offy==3190){
					createEnemy(21,176,-61);
			    	createEnemy(21,277,-61);
				}else if(bj.offy==3210){
					createEnemy(20,504,-79);
				}else if(bj.offy==3328){
					createEnemy(21,457,-61);
					createEnemy(21,560,-61);
				}else if(bj.offy==3342){
					createEnemy(23,66,-159);
				}else if(bj.offy==3468){
					createEnemy(21,256,-61);
					createEnemy(21,372,-61);
					createEnemy(21,486,-61);
				}else if(bj.offy==3592){
					createEnemy(20,261,-79);
					createEnemy(20,463,-79);
				}else if(bj.offy==3706){
					createEnemy(22,60,-95);
				}else if(bj.offy==3724){
					createEnemy(20,690,-79);
				}else if(bj.offy==3786){
					createEnemy(21,371,-61);
				}else if(bj.offy==3828){
					createEnemy(21,371,-61);
				}else if(bj.offy==3870){
					createEnemy(21,371,-61);
				}else if(bj.offy==3838){
					createEnemy(21,267,-61);
				}else if(bj.offy==3879){
					createEnemy(21,267,-61);
				}else if(bj.offy==3922){
					createEnemy(21,267,-61);
				}else if(bj.offy==3958){
					createEnemy(21,463,-61);
				}else if(bj.offy==3998){
					createEnemy(21,463,-61);
				}else if(bj.offy==4042){
					createEnemy(21,463,-61);
				}else if(bj.offy==4194){
					createEnemy(22,632,-95);
				}
				
				
				// Like the chains above, this one is checked on every call whatever the earlier
				// chains matched. Adding a key that repeats an earlier one would spawn both groups
				// together.
				if(bj.offy==4342){
					createEnemy(23,221,-159);
				}else if(bj.offy==4386){
					createEnemy(21,370,-61);
				}else if(bj.offy==4564){
					createEnemy(21,310,-61);
					createEnemy(21,425,-61);
				}else if(bj.offy==4702){
					createEnemy(21,220,-61);
				}else if(bj.offy==4782){
					createEnemy(21,163,-61);
					createEnemy(21,178,-61);
				}else if(bj.offy==4824){
					createEnemy(21,495,-61);
				}else if(bj.offy==4902){
					createEnemy(21,436,-61);
					createEnemy(21,551,-61);
				}else if(bj.offy==4936){
					createEnemy(23,688,-159);
				}else if(bj.offy==5022){
					createEnemy(22,344,-95);
				}else if(bj.offy==5032){
					createEnemy(20,217,-79);
					createEnemy(20,522,-79);
				}else if(bj.offy==5118){
					createEnemy(23,31,-159);
				}else if(bj.offy==5208){
					createEnemy(20,224,-79);
				}else if(bj.offy==5328){
					createEnemy(21,177,-61);
			    	createEnemy(21,283,-61);
				}else if(bj.offy==5358){
					createEnemy(20,510,-79);
				}else if(bj.offy==5382){
					createEnemy(23,705,-159);
				}else if(bj.offy==5468){
				    createEnemy(20,224,-79);
				    createEnemy(21,462,-61);
					createEnemy(21,565,-61);
			    }else if(bj.offy==5588){
					createEnemy(21,176,-61);
			    	createEnemy(21,277,-61);
				}else if(bj.offy==5610){
					createEnemy(20,504,-79);
				}else if(bj.offy==5728){
					createEnemy(21,457,-61);
					createEnemy(21,560,-61);
				}else if(bj.offy==5742){
					createEnemy(23,66,-159);
				}else if(bj.offy==5868){
					createEnemy(21,256,-61);
					createEnemy(21,372,-61);
					createEnemy(21,486,-61);
				}else if(bj.offy==5994){
					createEnemy(20,261,-79);
					createEnemy(20,463,-79);
				}else if(bj.offy==6106){
					createEnemy(22,60,-95);
				}else if(bj.offy==6126){
					createEnemy(21,371,-61);
					createEnemy(23,690,-159);
				}else if(bj.offy==6198){
					createEnemy(21,371,-61);
				}else if(bj.offy==6274){
					createEnemy(21,371,-61);
				}
					
			}
		}
