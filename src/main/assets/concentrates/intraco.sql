UPDATE Rule SET _rule = "cp between 290 and 370" WHERE _id = 1;
UPDATE Rule SET _rule = "fish_meal and intraco_concentrate lt 0.4" WHERE _id = 3;
UPDATE Rule SET _rule = "cp between 310 and 410" WHERE _id = 4;
UPDATE Rule SET _rule = "cp between 270 and 350" WHERE _id = 7;
UPDATE Rule SET _rule = "cp between 330 and 430" WHERE _id = 10;
