package com.Selsarix.BjLbs.xplane;

public class Game {
	public BjView bj;

	// 此方法创造各种种类敌机
	public void AddEnemy3() {
		// The three if-chains cover separate ranges: up to 1888, 1948 to 4192, and 4320 to 6094.
		// Because of this, at most one branch runs per call, and values outside 6 to 6094 spawn
		// nothing.
		if (bj.offy == 6) {
			// Several calls in one branch spawn together in the same call, here three of kind 36
			// in a row.
			createEnemy(36, 350, -60);
			createEnemy(36, 428, -60);
			createEnemy(36, 505, -60);
		} else if (bj.offy == 64) {
			createEnemy(33, 285, -66);
		} else if (bj.offy == 112) {
			createEnemy(33, 285, -66);
		} else if (bj.offy == 154) {
			createEnemy(33, 285, -66);
		} else if (bj.offy == 222) {
			createEnemy(33, 516, -66);
		} else if (bj.offy == 268) {
			createEnemy(33, 516, -66);
		} else if (bj.offy == 312) {
			createEnemy(33, 516, -66);
		} else if (bj.offy == 364) {
			createEnemy(37, 175, -77);
		} else if (bj.offy == 376) {
			createEnemy(30, 408, -187);
		} else if (bj.offy == 618) {
			createEnemy(33, 693, -66);
		} else if (bj.offy == 666) {
			createEnemy(33, 693, -66);
		} else if (bj.offy == 714) {
			createEnemy(33, 693, -66);
		} else if (bj.offy == 664) {
			createEnemy(37, 198, -77);
			createEnemy(37, 558, -77);
		} else if (bj.offy == 682) {
			createEnemy(31, 332, -160);
		} else if (bj.offy == 486) {
			createEnemy(34, 378, -77);
		} else if (bj.offy == 558) {
			createEnemy(33, 31, -66);
		} else if (bj.offy == 604) {
			createEnemy(33, 31, -66);
		} else if (bj.offy == 648) {
			createEnemy(33, 31, -66);
		} else if (bj.offy == 888) {
			createEnemy(36, 199, -60);
			createEnemy(36, 262, -60);
			createEnemy(36, 323, -60);
		} else if (bj.offy == 1006) {
			createEnemy(36, 474, -60);
			createEnemy(36, 538, -60);
			createEnemy(36, 599, -60);
		} else if (bj.offy == 1114) {
			createEnemy(37, 598, -77);
		} else if (bj.offy == 1088) {
			createEnemy(33, 250, -66);
		} else if (bj.offy == 1134) {
			createEnemy(33, 250, -66);
		} else if (bj.offy == 1178) {
			createEnemy(33, 250, -66);
		} else if (bj.offy == 1230) {
			createEnemy(37, 33, -77);
		} else if (bj.offy == 1294) {
			createEnemy(32, 655, -77);
		} else if (bj.offy == 1380) {
			createEnemy(30, 655, -187);
		} else if (bj.offy == 1374) {
			createEnemy(33, 454, -66);
		} else if (bj.offy == 1418) {
			createEnemy(33, 454, -66);
		} else if (bj.offy == 1464) {
			createEnemy(33, 454, -66);
		} else if (bj.offy == 1448) {
			createEnemy(30, 409, -187);
		} else if (bj.offy == 1572) {
			createEnemy(30, 243, -187);
		} else if (bj.offy == 1716) {
			createEnemy(30, 147, -187);
		} else if (bj.offy == 1888) {
			createEnemy(32, 402, -77);
		} else if (bj.offy == 1692) {
			createEnemy(33, 178, -66);
		} else if (bj.offy == 1738) {
			createEnemy(33, 178, -66);
		} else if (bj.offy == 1782) {
			createEnemy(33, 178, -77);
		}

		// This is a separate if rather than another else-if. It makes no difference to the result,
		// since no value here overlaps the first chain.
		if (bj.offy == 1948) {
			createEnemy(31, 348, -160);
		} else if (bj.offy == 2088) {
			createEnemy(31, 523, -160);
		} else if (bj.offy == 2286) {
			createEnemy(36, 347, -60);
			createEnemy(36, 427, -60);
			createEnemy(36, 504, -60);
		} else if (bj.offy == 2406) {
			createEnemy(36, 350, -60);
			createEnemy(36, 428, -60);
			createEnemy(36, 505, -60);
		} else if (bj.offy == 2524) {
			createEnemy(35, 583, -90);
		} else if (bj.offy == 2464) {
			createEnemy(33, 285, -66);
		} else if (bj.offy == 2512) {
			createEnemy(33, 285, -66);
		} else if (bj.offy == 2558) {
			// Two different kinds spawn at the same bj.offy here, so both calls stay in one
			// branch. A second branch for 2558 would be unreachable.
			createEnemy(33, 285, -66);
			createEnemy(37, 132, -77);
		} else if (bj.offy == 2622) {
			createEnemy(33, 516, -66);
		} else if (bj.offy == 2670) {
			createEnemy(33, 516, -66);
		} else if (bj.offy == 2718) {
			createEnemy(33, 516, -66);
		} else if (bj.offy == 2760) {
			createEnemy(37, 145, -77);
			createEnemy(37, 218, -77);
		} else if (bj.offy == 2776) {
			createEnemy(30, 408, -187);
		} else if (bj.offy == 2958) {
			createEnemy(33, 693, -66);
		} else if (bj.offy == 3006) {
			createEnemy(33, 693, -66);
		} else if (bj.offy == 3054) {
			createEnemy(33, 693, -66);
		} else if (bj.offy == 2988) {
			createEnemy(34, 378, -77);
		} else if (bj.offy == 3018) {
			createEnemy(33, 31, -66);
		} else if (bj.offy == 3066) {
			createEnemy(33, 31, -66);
		} else if (bj.offy == 3114) {
			createEnemy(33, 31, -66);
		} else if (bj.offy == 3046) {
			createEnemy(35, 180, -90);
			createEnemy(35, 538, -90);
		} else if (bj.offy == 3004) {
			createEnemy(31, 330, -160);
		} else if (bj.offy == 3288) {
			createEnemy(36, 199, -60);
			createEnemy(36, 262, -60);
			createEnemy(36, 323, -60);
		} else if (bj.offy == 3406) {
			createEnemy(36, 474, -60);
			createEnemy(36, 538, -60);
			createEnemy(36, 599, -60);
		} else if (bj.offy == 3488) {
			createEnemy(33, 250, -66);
		} else if (bj.offy == 3538) {
			createEnemy(33, 250, -66);
		} else if (bj.offy == 3586) {
			createEnemy(33, 250, -66);
		} else if (bj.offy == 3514) {
			createEnemy(37, 598, -77);
		} else if (bj.offy == 3630) {
			createEnemy(37, 33, -77);
		} else if (bj.offy == 3672) {
			createEnemy(30, 531, -187);
		} else if (bj.offy == 3694) {
			createEnemy(32, 655, -77);
		} else if (bj.offy == 3774) {
			createEnemy(33, 454, -66);
		} else if (bj.offy == 3822) {
			createEnemy(33, 454, -66);
		} else if (bj.offy == 3870) {
			createEnemy(33, 454, -66);
		} else if (bj.offy == 3816) {
			createEnemy(30, 89, -187);
		} else if (bj.offy == 3862) {
			createEnemy(30, 655, -187);
		} else if (bj.offy == 3936) {
			createEnemy(33, 328, -66);
		} else if (bj.offy == 3984) {
			createEnemy(33, 328, -66);
		} else if (bj.offy == 4032) {
			createEnemy(33, 328, -66);
		} else if (bj.offy == 4068) {
			createEnemy(33, 178, -66);
		} else if (bj.offy == 4116) {
			createEnemy(33, 178, -66);
		} else if (bj.offy == 4164) {
			createEnemy(33, 178, -66);
		} else if (bj.offy == 4086) {
			createEnemy(30, 89, -187);
			createEnemy(30, 710, -187);
		} else if (bj.offy == 4192) {
			createEnemy(32, 394, -77);
		}

		// This is the last scheduled block. Nothing is created past 6094, so any spawning beyond
		// that point has to come from elsewhere.
		if (bj.offy == 4320) {
			createEnemy(33, 274, -66);
		} else if (bj.offy == 4410) {
			createEnemy(33, 204, -66);
			createEnemy(33, 336, -66);
		} else if (bj.offy == 4488) {
			createEnemy(33, 506, -66);
		} else if (bj.offy == 4534) {
			createEnemy(33, 438, -66);
			createEnemy(33, 567, -66);
		} else if (bj.offy == 4666) {
			createEnemy(33, 299, -66);
		} else if (bj.offy == 4692) {
			createEnemy(33, 230, -66);
			createEnemy(33, 360, -66);
		} else if (bj.offy == 4680) {
			createEnemy(36, 49, -66);
			createEnemy(36, 711, -66);
		} else if (bj.offy == 4800) {
			createEnemy(36, 50, -66);
			createEnemy(36, 712, -66);
			createEnemy(33, 510, -66);
		} else if (bj.offy == 4848) {
			createEnemy(33, 441, -66);
			createEnemy(33, 570, -66);
		} else if (bj.offy == 4864) {
			createEnemy(33, 285, -66);
		} else if (bj.offy == 4942) {
			createEnemy(33, 285, -66);
		} else if (bj.offy == 5004) {
			createEnemy(33, 285, -66);
		} else if (bj.offy == 4930) {
			createEnemy(35, 583, -90);
		} else if (bj.offy == 4958) {
			createEnemy(37, 132, -66);
		} else if (bj.offy == 5022) {
			createEnemy(33, 516, -66);
		} else if (bj.offy == 5100) {
			createEnemy(33, 516, -66);
		} else if (bj.offy == 5158) {
			// This branch spawns three enemies of mixed kinds at once, unlike the single spawns
			// around it.
			createEnemy(33, 516, -66);
			createEnemy(37, 145, -77);
			createEnemy(37, 218, -77);
		} else if (bj.offy == 5176) {
			createEnemy(30, 408, -187);
		} else if (bj.offy == 5358) {
			createEnemy(33, 693, -66);
		} else if (bj.offy == 5434) {
			createEnemy(33, 693, -66);
		} else if (bj.offy == 5574) {
			createEnemy(33, 693, -66);
		} else if (bj.offy == 5388) {
			createEnemy(34, 378, -77);
		} else if (bj.offy == 5418) {
			createEnemy(33, 31, -66);
		} else if (bj.offy == 5496) {
			createEnemy(33, 31, -66);
		} else if (bj.offy == 5448) {
			createEnemy(35, 180, -90);
			createEnemy(35, 538, -90);
		} else if (bj.offy == 5574) {
			createEnemy(33, 31, -66);
		} else if (bj.offy == 5482) {
			createEnemy(31, 331, -160);
		} else if (bj.offy == 5656) {
			createEnemy(33, 459, -66);
		} else if (bj.offy == 5734) {
			createEnemy(33, 459, -66);
		} else if (bj.offy == 5814) {
			createEnemy(33, 459, -66);
		} else if (bj.offy == 5888) {
			createEnemy(33, 250, -66);
			createEnemy(37, 598, -77);
		} else if (bj.offy == 5968) {
			createEnemy(33, 250, -66);
		} else if (bj.offy == 6046) {
			createEnemy(33, 250, -66);
			createEnemy(37, 33, -77);
		} else if (bj.offy == 6094) {
			createEnemy(32, 655, -77);
		}
	}
}
